/*
 * Holds one service's detail as plain string fields, an image list and one nested evaluation.
 * Every field has a getter and setter pair, so a bean-property JSON mapper can fill it by key.
 * Numbers such as prices and stock stay strings, so the screen does any parsing or formatting.
 */
package com.example.ddyc.bean;

import java.util.List;

/** Service detail (GOODSINFO). */
public class ApiSPXQ2 {
    private String name;
    private String price;
    /**
     * Kept as a second price string beside price under the key name fistprice, which the getter
     * and setter spell the same way so property mapping matches that key.
     */
    private String fistprice;
    private String infos;
    private String storecount;
    private String desc;
    /**
     * Image addresses of the service; left null unless set, so check before iterating.
     */
    private List<String> imgs;
    /**
     * A single evaluation object rather than a list; stays null unless the reply supplies one.
     */
    private EvalBean eval;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getFistprice() { return fistprice; }
    public void setFistprice(String fistprice) { this.fistprice = fistprice; }
    public String getInfos() { return infos; }
    public void setInfos(String infos) { this.infos = infos; }
    public String getStorecount() { return storecount; }
    public void setStorecount(String storecount) { this.storecount = storecount; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public List<String> getImgs() { return imgs; }
    public void setImgs(List<String> imgs) { this.imgs = imgs; }
    public EvalBean getEval() { return eval; }
    public void setEval(EvalBean eval) { this.eval = eval; }

    /**
     * One evaluation: the reviewer's nickname and avatar address, the time it was added, its text
     * and the addresses of its attached images.
     */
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
}
