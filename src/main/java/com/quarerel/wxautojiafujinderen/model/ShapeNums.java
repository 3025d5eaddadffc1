package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class ShapeNums {
    private List<Integer[]> nummaxs;
    private List<Integer> nums;

    public List<Integer[]> getNummaxs() {
        return nummaxs;
    }

    public List<Integer> getNums() {
        return nums;
    }

    public void setNummaxs(List<Integer[]> nummaxs) {
        this.nummaxs = nummaxs;
    }

    public void setNums(List<Integer> nums) {
        this.nums = nums;
    }
}
