package app.value;

public final class OptionalValue {

    /**
     * Null means unset. isPresent checks only this flag and never looks at value.
     */
    public Boolean flag;
    /**
     * 判断标志是否已设置（不为null）
     *
     * @return flag 不为 null 时返回 true；否则返回 false
     */
    public boolean isPresent() {
        return flag != null;
    }

    /**
     * 存储的实际值
     */
    public String value;

}
