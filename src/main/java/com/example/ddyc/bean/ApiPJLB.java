/*
 * Holds one page of evaluations of a goods: a count and the evaluation rows in datas.
 */
package com.example.ddyc.bean;

import java.util.List;

/** Evaluations of a goods (EAVLLIST). */
public class ApiPJLB {
    /**
     * count is a separate String, not derived from datas, so nothing here makes it equal
     * datas.size().
     */
    private String count;
    private List<DatasBean> datas;

    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
    public List<DatasBean> getDatas() { return datas; }
    public void setDatas(List<DatasBean> datas) { this.datas = datas; }

    /**
     * One evaluation; its fields match ApiSPXQ.EvalBean one for one.
     */
    public static class DatasBean {
        private String nickname;
        private String headimgurl;
        private String addtime;
        private String evalinfo;
        /**
         * Picture URLs of the evaluation; null until set, and returned without copying.
         */
        private List<String> imglist;

        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getHeadimgurl() { return headimgurl; }
        public void setHeadimgurl(String headimgurl) { this.headimgurl = headimgurl; }
        public String getAddtime() { return addtime; }
        public void setAddtime(String addtime) { this.addtime = addtime; }
        public String getEvalinfo() { return evalinfo; }
        public void setEvalinfo(String evalinfo) { this.evalinfo = evalinfo; }
        public List<String> getImglist() { return imglist; }
        public void setImglist(List<String> imglist) { this.imglist = imglist; }
    }
}
