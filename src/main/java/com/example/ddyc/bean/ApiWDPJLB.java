/*
 * Holds one evaluation of the user as strings: its id, the item's name and image address, the
 * written text and the time added.
 */
package com.example.ddyc.bean;

/** One of the user's evaluations (MYEVAL); evalinfo "" while not yet written. */
public class ApiWDPJLB {
    private String eval_id;
    private String name;
    private String imgurl;
    /**
     * Check for both null and the empty string before treating an evaluation as written.
     */
    private String evalinfo;
    private String addtime;

    public String getEval_id() { return eval_id; }
    public void setEval_id(String eval_id) { this.eval_id = eval_id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImgurl() { return imgurl; }
    public void setImgurl(String imgurl) { this.imgurl = imgurl; }
    public String getEvalinfo() { return evalinfo; }
    public void setEvalinfo(String evalinfo) { this.evalinfo = evalinfo; }
    public String getAddtime() { return addtime; }
    public void setAddtime(String addtime) { this.addtime = addtime; }
}
