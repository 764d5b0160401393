/*
 * Checks a server's certificate chain by hashing the leaf certificate with SHA-256 and comparing
 * the hex form to a pinned value; when no value is pinned, any leaf is accepted. The fingerprint
 * of each accepted certificate is written into the shared holder, where other code holding the
 * same holder can read it.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.X509TrustManager;

public final class FingerprintTrustManager implements X509TrustManager {
    public final String pinnedFingerprint;
    public final PeerCertHolder state;

    public FingerprintTrustManager(String str, PeerCertHolder peerCertHolder) {
        this.pinnedFingerprint = str;
        this.state = peerCertHolder;
    }

    /**
     * Client chains are never rejected; the arguments are only checked for null.
     */
    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) {
        x509CertificateArr.getClass();
        str.getClass();
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        x509CertificateArr.getClass();
        str.getClass();
        // Only the first certificate of the chain is hashed; the rest are not inspected.
        byte[] encoded = x509CertificateArr[0].getEncoded();
        encoded.getClass();
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
        byte[] bArrDigest = messageDigest.digest(encoded);
        bArrDigest.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int i = 0;
        // Each digest byte becomes two lowercase hex digits, so a 32-byte SHA-256 digest yields a
        // 64-character string.
        for (byte b : bArrDigest) {
            i++;
            if (i > 1) {
                sb.append((CharSequence) "");
            }
            sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
        }
        sb.append((CharSequence) "");
        String string = sb.toString();
        String str2 = this.pinnedFingerprint;
        // A mismatch throws before the holder is updated, so the previously recorded fingerprint
        // stays in place.
        if (str2 == null || string.equals(str2)) {
            this.state.fingerprint = string;
        } else {
            throw new CertificateException("identity changed");
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
