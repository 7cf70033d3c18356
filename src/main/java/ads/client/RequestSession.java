/*
 * Builds one eagerly created session shared through INSTANCE. It holds settings, a service
 * registry wired with device-info and signal providers, fixed client parameters, a random
 * generator and a session id. The id comes from a random UUID: both halves are hashed with MD5 and
 * the first eight digest bytes are read as an unsigned decimal number. If MD5 is unavailable, the
 * unsigned low half is kept instead.
 */
package ads.client;

import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.un;
import com.google.android.gms.internal.ads.zt;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

public final class RequestSession {
    public static final RequestSession INSTANCE;

    static {
        // The constructor declares a checked exception that a static initializer cannot declare,
        // so rethrow lets it propagate anyway.
        try {
            INSTANCE = new RequestSession();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final Random random;
    public final String sessionId;
    public final zt settings;
    public final iu clientParams;
    public final ServiceRegistry serviceRegistry;

    public RequestSession() throws NoSuchAlgorithmException {
        zt settings = new zt();
        ServiceRegistry serviceRegistry = new ServiceRegistry(new DeviceInfoProvider(), new SignalProvider(), new ff(), new un());

        UUID uuid = UUID.randomUUID();

        // toByteArray gives the minimal two's-complement form, one to eight bytes, so values near
        // zero yield fewer bytes.
        byte[] lowBytes = BigInteger.valueOf(uuid.getLeastSignificantBits()).toByteArray();
        byte[] highBytes = BigInteger.valueOf(uuid.getMostSignificantBits()).toByteArray();

        // Signum 1 reads the bytes as unsigned: low bits of -1 give the single byte 0xFF, so the
        // fallback id is 255.
        String sessionId = new BigInteger(1, lowBytes).toString();
        for (int i = 0; i < 2; ++i) {
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                md5.update(lowBytes);
                md5.update(highBytes);

                byte[] trimmed = new byte[8];
                byte[] digest = md5.digest();

                // Eight bytes read as unsigned give an id from 0 to 2^64-1, at most 20 decimal
                // digits.
                System.arraycopy(digest, 0, trimmed, 0, 8);
                sessionId = new BigInteger(1, trimmed).toString();
            } catch (NoSuchAlgorithmException e) {
                // keep the previous session id
            }
        }

        iu clientParams = new iu(0, 231004000, true, false);
        Random random = new Random();

        this.settings = settings;
        this.serviceRegistry = serviceRegistry;
        this.sessionId = sessionId;
        this.clientParams = clientParams;
        this.random = random;
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
