package co.rallaro.sdk.api;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Object that is returned from a grant request
 */
public class Grant {
    public static String UNLOCK = "unlock";
    public static String UNLOCK_AUTO = "unlock-auto";

    public String id;
    @Nullable
    public Date iat;
    public Date exp;
    public String tok;
    @Nullable
    public List<String> tags;
    @Nullable
    public List<Capability> capabilities;
    @Nullable
    public Date nbf;
    @Nullable
    public String publicKey;

    /**
     * Checks for grant expiration; ie checks if the {@link #exp} time has passed.
     *
     * @return {@code true} if expired, {@code false} otherwise
     */
    public boolean isExpired() {
        // exp must be set; unlike iat and nbf it is not marked nullable and is dereferenced
        // directly. The test is strict, so at exactly exp the grant is still unexpired, unlike
        // CommandToken.
        return exp.getTime() < System.currentTimeMillis();
    }

    /**
     * Checks if this grant is expiring in the next 20 seconds.
     *
     * @return {@code true} if expiring, {@code false} otherwise
     */
    public boolean isExpiring() {
        // 20000 ms margin: a grant expiring at t=100000 is expiring from just after t=80000.
        return (isExpired() || exp.getTime() - 20000 < System.currentTimeMillis());
    }

    /**
     * Goes through and returns the first {@link #UNLOCK} or {@link #UNLOCK_AUTO} capability in this grant.
     *
     * @return Unlock or Unlock Auto capability, or {@code null} if none is found
     */
    @Nullable
    public Capability getUnlockCapability() {
        if (capabilities != null) {
            for (Capability c : capabilities) {
                // Matches either type whether or not it is enabled, unlike the two getters below;
                // the first match in list order wins.
                if (UNLOCK.equals(c.type) || UNLOCK_AUTO.equals(c.type)) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * Goes through and returns the first enabled {@link #UNLOCK} capability in this grant.
     *
     * @return Unlock capability, or {@code null} if none is found
     */
    @Nullable
    public Capability getUnlockManualCapability() {
        if (capabilities != null) {
            for (Capability c : capabilities) {
                if (UNLOCK.equals(c.type) && c.isCapabilityEnabled()) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * Goes through and returns the first enabled {@link #UNLOCK_AUTO} capability in this grant.
     *
     * @return Unlock Auto capability, or {@code null} if none is found
     */
    @Nullable
    public Capability getUnlockAutoCapability() {
        if (capabilities != null) {
            for (Capability c : capabilities) {
                if (UNLOCK_AUTO.equals(c.type) && c.isCapabilityEnabled()) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * Checks whether the given {@link Grant} object contains an {@code unlock-auto} or {@code unlock} capability.
     *
     * @return {@code true} if it has an unlock capability, {@code false} otherwise.
     */
    public boolean hasUnlockCapability() {
        // Same test as getUnlockCapability, so this equals getUnlockCapability() != null.
        if (capabilities != null) {
            for (Capability c : capabilities) {
                if (UNLOCK_AUTO.equals(c.type) || UNLOCK.equals(c.type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Gets the amount of time, in milliseconds, that the grant will remain active for.
     *
     * @return the amount of time, in milliseconds left on the grant. If the grant is expired, will return a negative
     * value.
     */
    public long expireTimeRemaining(){
        // Negative once exp has passed.
        return exp.getTime() - System.currentTimeMillis();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Grant[");
        sb.append(String.format(Locale.US, "id=%s, iat=%s, exp=%s, nbf=%s, tok=%s, publicKey=%s, ", id, iat, exp, nbf, tok, publicKey));
        sb.append("tags:");
        // A null tag list still prints the separator so the capabilities stay apart from the
        // "tags:" label.
        if (tags != null) {
            for (String tag : tags) {
                sb.append(tag);
                sb.append(", ");
            }
        } else
            sb.append(", ");
        if (capabilities != null) {
            for (Capability capability : capabilities) {
                sb.append(capability.toString());
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
