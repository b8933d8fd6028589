/*
 * Mutable holder for a string value, an int code and an expiry time set one day after
 * construction.
 */
package app.value;

public final class ValueData
{
    public String value;
    public int code;
    public long expiresAt;

    public ValueData()
    {
        this.value = null;
        this.code = 0;
        // 86400000 ms is 24 hours.
        this.expiresAt = System.currentTimeMillis() + 86400000;
    }

    @Override
    public String toString()
    {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiresAt +
                '}';
    }
}
