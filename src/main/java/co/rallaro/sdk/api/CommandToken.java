package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import co.rallaro.sdk.util.Hex;

import com.squareup.moshi.Json;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

/**
 * Represents a bearer token for access to the API.
 */
public class CommandToken implements Parcelable {

    /**
     * Stored and read under the JSON names in the annotations, not the Java field names.
     */
    @Json(name = "tok")
    public final String token;
    @Json(name = "key")
    private final String key;
    @Json(name = "kid")
    private final String keyId;
    @Json(name = "nbf")
    public final Date validAt;
    @Json(name = "exp")
    public final Date expiresAt;
    @Json(name = "sub")
    public final String roamingId;
    @Json(name = "subExpires")
    @Nullable
    public final Date roamingIdExpiresAt;

    /**
     * Not in the JSON; only the parcel carries it. Zero means unset, which timeSinceWritten
     * reports as Long.MAX_VALUE.
     */
    @Nullable
    public long writtenAt;

    /**
     * @param timestamp the time to check against, in milliseconds
     * @return {@code true} if the bearer token is expired, {@code false} otherwise
     */
    private boolean isExpiredAt(long timestamp) {
        // A null expiry never expires. Expiry is inclusive: at exactly expiresAt the token counts
        // as expired, the same instant isCurrentAt stops calling it current.
        return (expiresAt != null && expiresAt.getTime() <= timestamp);
    }

    /**
     * @param timestamp the time to check against, in milliseconds
     * @return {@code true} if the bearer token expires within 20 seconds of the given time, {@code false} otherwise
     */
    private boolean isExpiringAt(long timestamp) {
        // 20000 ms margin: a token expiring at t=100000 counts as expiring from t=80000 on, and
        // stays so after it has expired.
        return (expiresAt != null && expiresAt.getTime() - 20000 <= timestamp);
    }

    /**
     * Gets the number of milliseconds until this token will expire.
     *
     * @return the number of milliseconds before this token expires, or Long.MAX_VALUE if the expiration date is not set.
     */
    public long expiresIn() {
        if (expiresAt == null) {
            return Long.MAX_VALUE;
        }
        // Negative once the expiry has passed.
        return expiresAt.getTime() - System.currentTimeMillis();
    }

    /**
     * Checks if this token is current, i.e. already valid and not expired.
     *
     * @return whether or not this token is valid, and not expired.
     */
    public boolean isCurrent() {
        return isCurrentAt(System.currentTimeMillis());
    }

    /**
     * Checks if this token is current at the given time, i.e. already valid and not expired.
     *
     * @param timestamp the timestamp to check against, in milliseconds
     * @return whether or not this token was valid and not expired at the time you specified.
     */
    public boolean isCurrentAt(long timestamp) {
        // Current means validAt <= timestamp < expiresAt. A null validAt is never current; a null
        // expiresAt leaves the window open-ended.
        return validAt != null && validAt.getTime() <= timestamp
                && (expiresAt == null || expiresAt.getTime() > timestamp);
    }

    /**
     * @return {@code true} if the bearer token is expired, {@code false} otherwise
     */
    public boolean isExpired() {
        return isExpiredAt(System.currentTimeMillis());
    }

    /**
     * @return {@code true} if the bearer token is expiring, {@code false} otherwise
     */
    public boolean isExpiring() {
        return isExpiringAt(System.currentTimeMillis());
    }

    /**
     * Signs the given message with this token.
     *
     * @param message the bytes to be signed.
     * @return the key id bytes followed by the HMAC-SHA256 of the message, or {@code null} if signing fails.
     */
    public byte[] sign(byte[] message) {
        // Both values are required. Failures are logged and return null rather than throwing, so
        // callers must check the result.
        if (key == null || keyId == null) {
            Timber.e(new NullPointerException("HmacSHA256 key is missing"));
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            final byte[] keyBytes = Hex.decodeHex(key.toCharArray());
            mac.init(new SecretKeySpec(keyBytes, "HmacSHA256"));
            byte[] rawHmac = mac.doFinal(message);
            // Output is the decoded key id followed by the 32-byte HMAC. The size counts two hex
            // chars per byte: a 16-char keyId gives 8 + 32 = 40 bytes. copyOf zero-fills up to
            // that size, then the HMAC fills the last 32 bytes.
            byte[] paddedSig = Arrays.copyOf(Hex.decodeHex(keyId.toCharArray()), keyId.length() / 2 + rawHmac.length);
            System.arraycopy(rawHmac, 0, paddedSig, (paddedSig.length - rawHmac.length), rawHmac.length);
            return paddedSig;
        } catch (NoSuchAlgorithmException e) {
            Timber.e(new Exception(e), "HmacSHA256 is not supported");
        } catch (InvalidKeyException e) {
            Timber.e(new Exception(e), "HmacSHA256 key is not valid");
        }

        // Reached only after one of the logged failures above.
        return null;
    }

    public long timeSinceWritten() {
        // An unset writtenAt makes the token look infinitely old rather than fresh.
        return writtenAt != 0 ? System.currentTimeMillis() - writtenAt : Long.MAX_VALUE;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CommandToken[");
        if (key != null)
            sb.append("key=<hidden>,");
        if (keyId != null)
            sb.append(String.format(Locale.US, "keyId=%s,", keyId));
        if (validAt != null)
            sb.append(String.format(Locale.US, "validAt=%s,", validAt));
        if (expiresAt != null)
            sb.append(String.format(Locale.US, "expiresAt=%s,", expiresAt));
        if (roamingId != null)
            sb.append(String.format(Locale.US, "roamingId=%s,", roamingId));
        if (roamingIdExpiresAt != null)
            sb.append(String.format(Locale.US, "roamingIdExpiresAt=%s", roamingIdExpiresAt));
        sb.append("]");
        return sb.toString();
    }

    /**
     * Tokens built here have no key or key id, so sign() on them returns null.
     */
    public CommandToken(String token, Date validAt, Date expiresAt) {
        this.token = token;
        this.key = null;
        this.keyId = null;
        this.validAt = validAt;
        this.expiresAt = expiresAt;
        this.roamingId = null;
        this.roamingIdExpiresAt = null;
    }

    /**
     * Reads must mirror writeToParcel: the flags int, each flagged field in the same order, then
     * writtenAt. Key, key id and roaming fields are not parceled and come back null.
     */
    private CommandToken(Parcel in) {
        int fields = in.readInt();
        if ((fields & 0x01) != 0)
            token = in.readString();
        else
            token = null;
        if ((fields & 0x02) != 0)
            validAt = new Date(in.readLong());
        else
            validAt = null;
        if ((fields & 0x04) != 0)
            expiresAt = new Date(in.readLong());
        else
            expiresAt = null;
        this.writtenAt = in.readLong();
        this.key = null;
        this.keyId = null;
        this.roamingId = null;
        this.roamingIdExpiresAt = null;
    }

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel out, int flags) {
        // Bit 0x01 is token, 0x02 validAt, 0x04 expiresAt. Absent fields are not written at all,
        // so the reader relies on these bits to know what follows.
        int fields = 0;
        fields |= (token == null) ? 0 : 0x01;
        fields |=(validAt == null) ? 0 : 0x02;
        fields |=(expiresAt == null) ? 0 : 0x04;
        out.writeInt(fields);
        if (token != null)
            out.writeString(token);
        if (validAt != null)
            out.writeLong(validAt.getTime());
        if (expiresAt != null)
            out.writeLong(expiresAt.getTime());
        out.writeLong(this.writtenAt);
    }

    public static final Parcelable.Creator<CommandToken> CREATOR = new Parcelable.Creator<CommandToken>() {
        @Override
        public CommandToken createFromParcel (Parcel in) {
            return new CommandToken(in);
        }

        @Override
        public CommandToken[] newArray (int size) {
            return new CommandToken[size];
        }
    };
}
