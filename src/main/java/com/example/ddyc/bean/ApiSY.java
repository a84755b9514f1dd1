package com.example.ddyc.bean;

/** Home page reply (WEBINDEX); the screen reads its lists by key. */
public class ApiSY {

}
