/*
 * Acts as a string predicate whose strictness depends on level. It returns false when the string
 * matches any of three labels built by CommandLabels.setLabel from byte arrays, but each label
 * check is skipped once level reaches its threshold of 5, 7 or 10.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.labels.CommandLabels;
import app.text.StringTrimmer;

/**
 * 按 {@code level} 过滤字符串：{@link #invoke} 对每个 {@link String} 返回 {@code true}/{@code false}，
 * 等级低于某一阈值（5、7、10）时，匹配对应内容的字符串返回 {@code false}。
 */
public final class ValueFilter implements Function1<Object, Object> {

    public final int level;

    public ValueFilter(int level) {
        this.level = level;
    }

    @Override
    public final Object invoke(Object p0) {
        String p1 = (String) p0;

        // For example, level 6 skips the first check but still applies the other two, so a string
        // matching either of those yields false; a level of 10 or more always yields true.
        return (level >= 5
                || !StringTrimmer.hasMatch(p1, CommandLabels.setLabel(
                new byte[]{-42, 121, 47, 26, -119, -22, -29, 69},
                new byte[]{-126, 61, 2, 73, -54, -82, -82, 4}), false)
        ) && (level >= 7 || !StringTrimmer.hasMatch(p1, CommandLabels.setLabel(
                new byte[]{-93, -84, -25, -43, -4, -75},
                new byte[]{-17, -8, -94, -118, -65, -12, 120, 78}), false))
                && (level >= 10 || !StringTrimmer.hasMatch(p1, CommandLabels.setLabel(
                new byte[]{45, 75},
                new byte[]{99, 25, 86, -1, -43, -16, 111, 98}), false));
    }
}
