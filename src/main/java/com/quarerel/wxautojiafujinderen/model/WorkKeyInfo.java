package com.quarerel.wxautojiafujinderen.model;

public class WorkKeyInfo {
    private long id;
    private String title;
    private String workFile;
    private int numOne;
    private int numTwo;
    private int matchNum;
    private int matchPath;
    private boolean isSearch;

    public WorkKeyInfo() {
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkFile() {
        return workFile;
    }

    public int getNumOne() {
        return numOne;
    }

    public int getNumTwo() {
        return numTwo;
    }

    public int getMatchNum() {
        return matchNum;
    }

    public int getMatchPath() {
        return matchPath;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWorkFile(String workFile) {
        this.workFile = workFile;
    }

    public void setNumOne(int numOne) {
        this.numOne = numOne;
    }

    public void setNumTwo(int numTwo) {
        this.numTwo = numTwo;
    }

    public void setMatchNum(int matchNum) {
        this.matchNum = matchNum;
    }

    public void setMatchPath(int matchPath) {
        this.matchPath = matchPath;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }
}
