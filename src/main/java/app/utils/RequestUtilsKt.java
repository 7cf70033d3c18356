package app.utils;

import java.lang.reflect.Field;
import java.nio.charset.Charset;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import org.json.JSONObject;

public final class RequestUtilsKt {
    /**
     * Builds a JSON request body from the given text, encoded with the content type's charset
     * when that charset is supported.
     *
     * @param content Text sent as the request body
     */
    public static RequestBody toRequestBody(String content) {
        // The type literal always names a charset, so the fallback below runs only if that charset
        // name is unsupported.
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        Charset charset = Charsets.UTF_8;
        if (mediaType != null) {
            String charsetName = mediaType.parameter("charset");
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
                mediaType = MediaType.parse(mediaType + "; charset=utf-8");
            } else {
                charset = parsed;
            }
        }

        byte[] bytes = content.getBytes(charset);
        int length = bytes.length;
        long size = bytes.length;
        long offset = 0;
        long byteCount = length;
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        // offset and count must lie within the array
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // Length is the encoded byte count, not the character count. For example, "é" is 1 char
        // but 2 UTF-8 bytes.
        return RequestBody.create(bytes, mediaType, 0, length);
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
        Intrinsics.checkNotNullExpressionValue(fields, "any::class.java.declaredFields");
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
                ResultKt.createFailure(e);
            }
        }

        return jsonObject;
    }
}
