package com.quarerel.wxautojiafujinderen.model.opendroid;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanStep {
	public String action;
	public boolean canParallelize;
	public List<String> dependsOn;
	public String description;
	public String error;
	public String fallback;
	public int order;
	public Map<String, String> params;
	public String result;
	public StepStatus status;
	public String stepId;

	public PlanStep() {
		this.params = new HashMap<>();
		this.dependsOn = Collections.emptyList();
		this.canParallelize = false;
		this.fallback = "";
		this.status = StepStatus.PENDING;
	}

	public PlanStep(String stepId, int order, String description, String action,
			Map<String, String> params) {
		this.params = new HashMap<>();
		this.dependsOn = Collections.emptyList();
		this.canParallelize = false;
		this.fallback = "";
		this.status = StepStatus.PENDING;
		this.stepId = stepId;
		this.order = order;
		this.description = description;
		this.action = action;
		if (params != null) {
			this.params = params;
		}

	}

	public String getAction() {
		return this.action;
	}

	public List<String> getDependsOn() {
		return this.dependsOn;
	}

	public String getDescription() {
		return this.description;
	}

	public String getError() {
		return this.error;
	}

	public String getFallback() {
		return this.fallback;
	}

	public int getOrder() {
		return this.order;
	}

	public Map<String, String> getParams() {
		return this.params;
	}

	public String getResult() {
		return this.result;
	}

	public StepStatus getStatus() {
		return this.status;
	}

	public String getStepId() {
		return this.stepId;
	}

	public boolean isCanParallelize() {
		return this.canParallelize;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setCanParallelize(boolean canParallelize) {
		this.canParallelize = canParallelize;
	}

	public void setDependsOn(List<String> dependsOn) {
		if (dependsOn != null) {
			this.dependsOn = dependsOn;
		}

	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setFallback(String fallback) {
		if (fallback != null) {
			this.fallback = fallback;
		}

	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setParams(Map<String, String> params) {
		if (params != null) {
			this.params = params;
		}

	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setStatus(StepStatus status) {
		if (status != null) {
			this.status = status;
		}

	}

	public void setStepId(String stepId) {
		this.stepId = stepId;
	}
}
