// Stand-in for CameraX's Config: options by id with their values and priorities.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class Config {
    public final Map<Option<?>, Object> values = new LinkedHashMap<>();
    public final Map<Option<?>, Integer> priorities = new LinkedHashMap<>();

    public Object retrieveOption(Option<?> option) {
        return values.get(option);
    }

    public int getOptionPriority(Option<?> option) {
        Integer priority = priorities.get(option);
        return priority == null ? 0 : priority;
    }

    public void insertOption(Option<?> option, int priority, Object value) {
        values.put(option, value);
        priorities.put(option, priority);
    }

    /** One option, known by its id. */
    public static final class Option<T> {
        public final String id;

        public Option(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Option && ((Option<?>) o).id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }

    /** Told of each option that matches a search; false stops the search. */
    public interface OptionMatcher {
        boolean onOptionMatched(Option<?> option);
    }
}
