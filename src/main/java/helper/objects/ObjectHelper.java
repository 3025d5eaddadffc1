package helper.objects;

import java.util.ArrayList;
import java.util.List;

public final class ObjectHelper {

    public static ToStringHelper toStringHelper(Object instance) {
        return new ToStringHelper(instance);
    }

    public static boolean equal(Object obj1, Object obj2) {
        return (obj1 == obj2) || (obj1 != null && obj1.equals(obj2));
    }

    public static final class ToStringHelper {
        public Object instance;
        public List<String> values;

        public ToStringHelper(Object instance) {
            if (instance == null) {
                throw new NullPointerException("null reference");
            } else {
                this.instance = instance;
                this.values = new ArrayList<>();
            }
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder(100);
            // 添加 对象类名
            builder.append(this.instance.getClass().getSimpleName());
            // 添加标记“{”
            builder.append('{');
            // 添加保存的键值对
            int valueSize = this.values.size();
            for (int index = 0; index < valueSize; ++index) {
                builder.append(this.values.get(index));
                if (index < valueSize - 1) {
                    builder.append(", ");
                }
            }
            // 添加标记“}”
            builder.append('}');
            return builder.toString();
        }

        public final ToStringHelper add(String name, Object value) {
            this.values.add(ExitInfoFormatter.format(name + "" + value));
            return this;
        }
    }
}
