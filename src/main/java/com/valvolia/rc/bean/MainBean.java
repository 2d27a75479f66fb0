package com.valvolia.rc.bean;

public class MainBean {
}
