package com.quarerel.wxautojiafujinderen.model.opendroid;

import java.util.ArrayList;
import java.util.List;

public class Plan {
	public long createdAt;
	public String estimatedDuration;
	public int estimatedSteps;
	public String goal;
	public String planId;
	public PlanStatus status;
	public List<PlanStep> steps;

	public Plan() {
		this.steps = new ArrayList<>();
		this.status = PlanStatus.PENDING;
		this.createdAt = System.currentTimeMillis();
	}

	public Plan(String planId, String goal, String estimatedDuration, int estimatedSteps,
			List<PlanStep> steps, PlanStatus status, long createdAt) {
		this.steps = new ArrayList<>();
		this.status = PlanStatus.PENDING;
		this.createdAt = System.currentTimeMillis();
		this.planId = planId;
		this.goal = goal;
		this.estimatedDuration = estimatedDuration;
		this.estimatedSteps = estimatedSteps;
		if (steps != null) {
			this.steps = steps;
		}

		if (status != null) {
			this.status = status;
		}

		this.createdAt = createdAt;
	}

	public long getCreatedAt() {
		return this.createdAt;
	}

	public String getEstimatedDuration() {
		return this.estimatedDuration;
	}

	public int getEstimatedSteps() {
		return this.estimatedSteps;
	}

	public String getGoal() {
		return this.goal;
	}

	public String getPlanId() {
		return this.planId;
	}

	public PlanStatus getStatus() {
		return this.status;
	}

	public List<PlanStep> getSteps() {
		return this.steps;
	}

	public void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
	}

	public void setEstimatedDuration(String estimatedDuration) {
		this.estimatedDuration = estimatedDuration;
	}

	public void setEstimatedSteps(int estimatedSteps) {
		this.estimatedSteps = estimatedSteps;
	}

	public void setGoal(String goal) {
		this.goal = goal;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public void setStatus(PlanStatus status) {
		if (status != null) {
			this.status = status;
		}

	}

	public void setSteps(List<PlanStep> steps) {
		if (steps != null) {
			this.steps = steps;
		}

	}
}
