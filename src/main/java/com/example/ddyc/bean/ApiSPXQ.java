/*
 * Holds one goods detail: name and prices, a text description, the banner picture URLs, one
 * evaluation and a list of desc options. All values are Strings or lists of them, and each
 * reference stays null until set.
 */
package com.example.ddyc.bean;

import java.util.List;

/** Goods detail (GOODSINFOTO). */
public class ApiSPXQ {
    private String name;
    private String price;
    /**
     * fistprice is a second price beside price, kept exactly as received.
     */
    private String fistprice;
    private String infos;
    /**
     * Plain URL strings, the shape ImageNetAdapter2 takes for a banner.
     */
    private List<String> imgs;
    /**
     * A single evaluation, not a list; its shape matches ApiPJLB.DatasBean.
     */
    private EvalBean eval;
    /**
     * Named desc but holding a list of DescBean, not text; the prose description is infos.
     */
    private List<DescBean> desc;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getFistprice() { return fistprice; }
    public void setFistprice(String fistprice) { this.fistprice = fistprice; }
    public String getInfos() { return infos; }
    public void setInfos(String infos) { this.infos = infos; }
    public List<String> getImgs() { return imgs; }
    public void setImgs(List<String> imgs) { this.imgs = imgs; }
    public EvalBean getEval() { return eval; }
    public void setEval(EvalBean eval) { this.eval = eval; }
    public List<DescBean> getDesc() { return desc; }
    public void setDesc(List<DescBean> desc) { this.desc = desc; }

    public static class EvalBean {
        private String nickname;
        private String headimgurl;
        private String addtime;
        private String evalinfo;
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

    /**
     * One option with its own desc_id, name and price, all text.
     */
    public static class DescBean {
        private String desc_id;
        private String name;
        private String price;

        public String getDesc_id() { return desc_id; }
        public void setDesc_id(String desc_id) { this.desc_id = desc_id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
    }
}
