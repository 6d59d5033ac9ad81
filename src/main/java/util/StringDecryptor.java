/*
 * Returns every input unchanged, null included; callers get back their own argument.
 */
package util;

/**
 * 字符串解密: 原样返回, 不提供解码
 */
public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decrypt(String value) {
        return value;
    }
}
