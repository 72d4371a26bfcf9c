/*
 * Describes a serializable link to an outside learning resource, whose type picks both a fixed
 * base URL and a drawable icon. Gson fills the type from the serialized names on the enum. Callers
 * set type and path before asking for the full URL.
 */
package com.dramelor.hskmagic.model;

import com.google.gson.annotations.SerializedName;
import com.dramelor.hskmagic.R;

import java.io.Serializable;

public class LanguageLink implements Serializable {

    /**
     * Each constant is bound to the exact JSON string Gson expects, so the serialized text must
     * match these annotations rather than the constant names.
     */
    public enum Type {
        @SerializedName("ChinesePod") CHINESE_POD,
        @SerializedName("Allset") ALLSET,
        @SerializedName("MIT") MIT,
        @SerializedName("Oxford") OXFORD;
    }

    public String title;

    public Type type;

    public String path;

    public String getBaseUrl(){
        // Fails fast with the title in the message, so a link with a missing type is named in the
        // error.
        if(type == null)
            throw new RuntimeException("Link tpye null" + this.title);

        switch (type)
        {
            case ALLSET:
                return "http://resources.allsetlearning.com/chinese/grammar/";
            case OXFORD:
                return "http://www.ctcfl.ox.ac.uk/Lang work/Grammar database/grammar_database.htm#";
            case MIT:
                return "http://docs.google.com/gview?embedded=true&url=https://ocw.mit.edu/resources/res-21g-003-learning-chinese-a-foundation-course-in-mandarin-spring-2011/online-textbook/";
            case CHINESE_POD:
                return "https://chinesepod.com/lesson-redirect?v3id=";
        }

        // Reached only if a constant has no case above.
        return "";
    }

    /**
     * A null type throws from getBaseUrl. For the first type, path "123" gives the base plus
     * "QW123", while "QW123" is appended unchanged.
     */
    public String getFullUrl(){
        // ChinesePod lesson ids need the "QW" prefix
        if(type == Type.CHINESE_POD && !path.startsWith("QW"))
            return getBaseUrl() + "QW" + path;
        else
            return getBaseUrl() + path;
    }

    public int getImageResource() {
        // A null type throws a NullPointerException here, unlike getBaseUrl's own check.
        switch (type)
        {
            case ALLSET:
                return R.drawable.allset;
            case OXFORD:
                return R.drawable.oxford;
            case MIT:
                return R.drawable.mit;
            case CHINESE_POD:
                return R.drawable.chinesepod;
        }

        // Zero is returned only for a constant with no case above.
        return 0;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(Type type) {
        this.type = type;
    }

}
