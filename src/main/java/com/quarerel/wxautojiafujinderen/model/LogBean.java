package com.quarerel.wxautojiafujinderen.model;

// 日志
public class LogBean {
    private Long id;

    // 内容
    private String content;

    // 时间
    private Long myTime;

    // 运行的任务id
    private Long runjobid;

    //任务id
    private Long jobinfoid;


    // 日志分类 key
    private String mykey;

    private Integer myindex;

    private String myindexText;


    public LogBean(Long id, String content, Long myTime,  Long runjobid,  Long jobinfoid, String mykey, Integer myindex) {
        this.id = id;
        this.content = content;
        this.myTime = myTime;

        this.runjobid = runjobid;
        this.jobinfoid = jobinfoid;
        this.mykey = mykey;
        this.myindex = myindex;
    }


    public LogBean() {
    }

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

    public String getMyindexText() {
        return myindexText;
    }

    public String getMykey() {
        return mykey;
    }

    public Long getRunjobid() {
        return runjobid;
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

    public void setMyindexText(String myindexText) {
        this.myindexText = myindexText;
    }

    public void setMykey(String mykey) {
        this.mykey = mykey;
    }

    public void setRunjobid(Long runjobid) {
        this.runjobid = runjobid;
    }

}
