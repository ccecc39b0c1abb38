/*
 * Checks that a built StepperMotionProfilePoint keeps the builder's values even when the builder
 * is changed afterwards, and that acceleration and deceleration, never set, print as 0.0.
 */
package com.mivelio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StepperMotionProfilePointTest {

	@Test
	public void builtPointKeepsItsValuesAndUnsetFieldsAreZero() {
		StepperMotionProfilePoint.Builder b = new StepperMotionProfilePoint.Builder().targetPosition(100).velocityLimit(5).time(2);
		StepperMotionProfilePoint p = b.build();
		b.targetPosition(7).acceleration(3);
		assertEquals("[StepperMotionProfilePoint](targetPosition: 100.0, velocityLimit: 5.0, acceleration: 0.0, deceleration: 0.0, time: 2.0)",
				p.toString());
	}
}
