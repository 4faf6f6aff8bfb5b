package com.mobile.shannon.pax.entity.event;

/**
 * Learning target change event.
 */
public final class LearningTargetChangeEvent {

}
