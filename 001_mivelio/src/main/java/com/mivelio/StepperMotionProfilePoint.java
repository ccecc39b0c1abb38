/*
 * Holds one stepper motion profile point as five public double fields, set directly or through the
 * nested builder, and renders them as text.
 */
package com.mivelio;

public class StepperMotionProfilePoint {
	public double targetPosition;
	public double velocityLimit;
	public double acceleration;
	public double deceleration;
	public double time;

	/**
	 * Builder fields start at 0.0, so any setter not called leaves that value zero in the built
	 * point; each setter returns the builder for chaining in any order.
	 */
	public static class Builder {
		private double targetPosition;
		private double velocityLimit;
		private double acceleration;
		private double deceleration;
		private double time;
		public Builder targetPosition(double targetPosition) { this.targetPosition = targetPosition; return this; }
		public Builder velocityLimit(double velocityLimit) { this.velocityLimit = velocityLimit; return this; }
		public Builder acceleration(double acceleration) { this.acceleration = acceleration; return this; }
		public Builder deceleration(double deceleration) { this.deceleration = deceleration; return this; }
		public Builder time(double time) { this.time = time; return this; }
		/**
		 * Each call makes a new point copied from the current values, so later setter calls leave
		 * points already built unchanged.
		 */
		public StepperMotionProfilePoint build() {
			StepperMotionProfilePoint p = new StepperMotionProfilePoint();
			p.targetPosition = targetPosition;
			p.velocityLimit = velocityLimit;
			p.acceleration = acceleration;
			p.deceleration = deceleration;
			p.time = time;
			return p;
		}
	}
	
	public String toString(){
		return   "[StepperMotionProfilePoint]"
				+"("
				+ "targetPosition: " 	+ this.targetPosition
				+", velocityLimit: " 	+ this.velocityLimit
				+", acceleration: " 	+ this.acceleration
				+", deceleration: " 	+ this.deceleration
				+", time: "	 		+ this.time
				+")";
	}
}
