package unnamed;

/**
 * Turns a DER ECDSA signature (SEQUENCE of INTEGER r, INTEGER s) into the raw form r || s,
 * 32 bytes each (P-256).
 */
public final class SignatureConverter {
    private static final int PART = 32;

    private SignatureConverter() {
    }

    public static byte[] convert(byte[] der) throws VerificationException {
        if (der == null || der.length < 8 || der[0] != 0x30) {
            throw new VerificationException("not a DER signature");
        }
        int pos = 2;
        if ((der[1] & 0x80) != 0) {
            pos += der[1] & 0x7F;
        }
        byte[] out = new byte[PART * 2];
        for (int part = 0; part < 2; part++) {
            if (pos + 2 > der.length || der[pos] != 0x02) {
                throw new VerificationException("bad DER integer");
            }
            int len = der[pos + 1] & 0xFF;
            int start = pos + 2;
            if (start + len > der.length) {
                throw new VerificationException("truncated DER integer");
            }
            // drop the sign byte and leading zeros, then right-align in its half
            int skip = 0;
            while (len - skip > PART && der[start + skip] == 0) {
                skip++;
            }
            int n = len - skip;
            if (n > PART) {
                throw new VerificationException("integer too long");
            }
            System.arraycopy(der, start + skip, out, part * PART + (PART - n), n);
            pos = start + len;
        }
        return out;
    }
}
