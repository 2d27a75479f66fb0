/*
 * Pairs an int code with a display name, both fixed by the constructor; only the name has a
 * getter.
 */
package com.valvolia.rc.bean;

/**
 * One choice of a bottom wheel list: a code and the name shown for it.
 */
public class TypeBean {
    private int id;
    private String name;

    public TypeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
