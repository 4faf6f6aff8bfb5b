// Bridge in Material's date-picker package: the header toggle's click, whose steps the picker keeps private.
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.Checkable;
import java.lang.reflect.Method;

public final class DatePickerAccess {
    /** Switches the picker between calendar and text input, as its header toggle does. */
    public static void h(MaterialDatePicker<?> picker, View toggle) {
        ((Checkable) toggle).toggle();
        try {
            for (String name : new String[] {"updateToggleContentDescription", "startPickerFragment"}) {
                for (Method method : MaterialDatePicker.class.getDeclaredMethods()) {
                    if (method.getName().equals(name)) {
                        method.setAccessible(true);
                        method.invoke(picker, method.getParameterTypes().length == 1 ? new Object[] {toggle} : new Object[0]);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
