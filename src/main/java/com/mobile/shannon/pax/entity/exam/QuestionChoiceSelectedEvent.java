/*
 * Declares a final class with no fields or methods, so an instance carries no data beyond its
 * type.
 */
package com.mobile.shannon.pax.entity.exam;

public final class QuestionChoiceSelectedEvent {
}
