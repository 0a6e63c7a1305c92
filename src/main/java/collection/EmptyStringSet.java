/*
 * Always empty: iteration yields nothing and size is 0, and the add inherited from
 * AbstractCollection throws UnsupportedOperationException.
 */
package collection;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

// 空的字符串集合，作读取偏好设置时的默认值
public final class EmptyStringSet extends AbstractSet<String> {
    @Override
    public Iterator<String> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
