package com.quarerel.wxautojiafujinderen.model;

public class LogBeanExpand {

    private Long id;

    // 内容
    private String content;

    // 时间
    private Long myTime;

    // 运行的任务id
    private Long runjobid;

    //任务id
    private Long jobinfoid;

    // 日志分类
    private String mykey;

    private Integer myindex;

    private boolean state;

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public Long getJobinfoid() {
        return jobinfoid;
    }

    public Long getMyTime() {
        return myTime;
    }

    public Integer getMyindex() {
        return myindex;
    }

    public String getMykey() {
        return mykey;
    }

    public Long getRunjobid() {
        return runjobid;
    }

    public boolean isState() {
        return state;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJobinfoid(Long jobinfoid) {
        this.jobinfoid = jobinfoid;
    }

    public void setMyTime(Long myTime) {
        this.myTime = myTime;
    }

    public void setMyindex(Integer myindex) {
        this.myindex = myindex;
    }

    public void setMykey(String mykey) {
        this.mykey = mykey;
    }

    public void setRunjobid(Long runjobid) {
        this.runjobid = runjobid;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
