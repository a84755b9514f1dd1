package com.example.ddyc.bean;

/** A fixed menu row built by the screens: name, optional text, icon and background. */
public class ApiXZLB {
    private String name;
    private String content;
    private int img;
    private int bg;

    public ApiXZLB(String name) { this.name = name; }
    public ApiXZLB(String name, String content) { this.name = name; this.content = content; }
    public ApiXZLB(String name, int img) { this.name = name; this.img = img; }
    public ApiXZLB(String name, int bg, int img) { this.name = name; this.bg = bg; this.img = img; }

    public String getName() { return name; }
    public String getContent() { return content; }
    public int getImg() { return img; }
    public int getBg() { return bg; }
}
