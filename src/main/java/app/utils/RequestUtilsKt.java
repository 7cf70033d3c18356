package app.utils;

import java.lang.reflect.Field;
import java.nio.charset.Charset;

import app.crypto.Validator;

import http.BytesBody;
import http.ContentType;

import httputil.HttpUtil;

import org.json.JSONObject;

import support.ResultSupport;

public final class RequestUtilsKt {
    /**
     * Builds a JSON request body from the given text, encoded with the content type's charset
     * when that charset is supported.
     *
     * @param content Text sent as the request body
     */
    public static BytesBody toRequestBody(String content) {
        // The type literal always names a charset, so the fallback below runs only if that charset
        // name is unsupported.
        ContentType mediaType = ContentType.parse("application/json;charset=utf-8");
        Charset charset = HttpUtil.UTF_8;
        if (mediaType != null) {
            String charsetName = mediaType.charset;
            Charset parsed;
            if (charsetName != null) {
                try {
                    parsed = Charset.forName(charsetName);
                } catch (IllegalArgumentException e) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            // With no usable charset the body stays UTF-8 and the type is re-parsed with an
            // explicit utf-8 parameter, so the header and the bytes agree.
            if (parsed == null) {
                mediaType = ContentType.parse(mediaType + "; charset=utf-8");
            } else {
                charset = parsed;
            }
        }

        byte[] bytes = content.getBytes(charset);
        int length = bytes.length;
        long size = bytes.length;
        long offset = 0;
        long byteCount = length;
        byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
        // offset and count must lie within the array
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // Length is the encoded byte count, not the character count. For example, "é" is 1 char
        // but 2 UTF-8 bytes.
        return new BytesBody(length, mediaType, bytes);
    }

    /**
     * Copies every declared field of the value into a JSON object; fields that cannot be read
     * are skipped.
     *
     * @param value Object whose fields are copied
     */
    public static JSONObject toJsonObject(Object value) {
        JSONObject jsonObject = new JSONObject();
        // Only fields declared on the runtime class itself are read, not inherited ones. Static
        // and synthetic fields are included.
        Field[] fields = value.getClass().getDeclaredFields();
        Validator.requireExpression(fields, "any::class.java.declaredFields");
        int count = fields.length;
        int idx = 0;

        while (idx < count) {
            Field field = fields[idx];
            ++idx;
            // This lets private fields be read. A field whose read or put throws is skipped, and
            // the remaining fields are still copied.
            field.setAccessible(true);

            try {
                Object item = field.get(value);
                // org.json drops the key when the value is null, so null fields leave no entry.
                jsonObject.put(field.getName(), item);
            } catch (Throwable e) {
                ResultSupport.createFailure(e);
            }
        }

        return jsonObject;
    }
}
