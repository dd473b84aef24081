/*
 * Groups drawable resource ids into titled categories for tabbed image galleries. getTab2 builds
 * four categories from arrays type1 to type4, and getTab3 builds four with the same titles from
 * type5 to type8. Each call returns a new outer list, but each inner list is an Arrays.asList view
 * over a shared static array. Changes through an inner list therefore show up in later calls.
 */
package com.melvozo.coqeryh.teach.entity;

import com.melvozo.coqeryh.teach.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Tab2Model {

    /**
     * Public and mutable, so callers may overwrite the title or list directly.
     */
    public String title;

    /**
     * When built by getTab2 or getTab3 the list has a fixed size: add or remove throws
     * UnsupportedOperationException, and set writes through to the static array.
     */
    public List<Integer> models;


    public Tab2Model(String title, List<Integer> models) {
        this.title = title;
        this.models = models;
    }

    /**
     * Twelve ids; these arrays are public, static and not final, so reassigning one changes what
     * later getTab calls return.
     */
    public static  Integer[] type1 ={R.mipmap.ic_material1_01,R.mipmap.ic_material1_02,R.mipmap.ic_material1_03,R.mipmap.ic_material1_04,R.mipmap.ic_material1_05,R.mipmap.ic_material1_06,
            R.mipmap.ic_material1_07,R.mipmap.ic_material1_08,R.mipmap.ic_material1_09,R.mipmap.ic_material1_10,R.mipmap.ic_material1_11,R.mipmap.ic_material1_12};
    /**
     * Four ids; the array sizes differ per category (12, 4, 5, 5, 10, 8, 8, 6).
     */
    public static  Integer[] type2 ={R.mipmap.ic_material2_01,R.mipmap.ic_material2_02,R.mipmap.ic_material2_03,R.mipmap.ic_material2_04};

    public static  Integer[] type3 ={R.mipmap.ic_material3_01,R.mipmap.ic_material3_02,R.mipmap.ic_material3_03,R.mipmap.ic_material3_04,R.mipmap.ic_material3_05};
    public static  Integer[] type4 ={R.mipmap.ic_material4_01,R.mipmap.ic_material4_02,R.mipmap.ic_material4_03,R.mipmap.ic_material4_04,R.mipmap.ic_material4_05};

    public static  Integer[] type5 ={R.mipmap.ic_material5_01,R.mipmap.ic_material5_02,R.mipmap.ic_material5_03,R.mipmap.ic_material5_04,R.mipmap.ic_material5_05,R.mipmap.ic_material5_06,
            R.mipmap.ic_material5_07,R.mipmap.ic_material5_08,R.mipmap.ic_material5_09,R.mipmap.ic_material5_10};
    public static  Integer[] type6 ={R.mipmap.ic_material6_01,R.mipmap.ic_material6_02,R.mipmap.ic_material6_03,R.mipmap.ic_material6_04,
            R.mipmap.ic_material6_05,R.mipmap.ic_material6_06,R.mipmap.ic_material6_07,R.mipmap.ic_material6_08};

    public static  Integer[] type7 ={R.mipmap.ic_material7_01,R.mipmap.ic_material7_02,R.mipmap.ic_material7_03,R.mipmap.ic_material7_04,
            R.mipmap.ic_material7_05,R.mipmap.ic_material7_06,R.mipmap.ic_material7_07,R.mipmap.ic_material7_08};

    public static  Integer[] type8 ={R.mipmap.ic_material8_01,R.mipmap.ic_material8_02,R.mipmap.ic_material8_03,R.mipmap.ic_material8_04,R.mipmap.ic_material8_05,R.mipmap.ic_material8_06};


    /**
     * Titles are poster, logo, brochure and packaging design; for example, the first entry wraps
     * the twelve type1 ids.
     */
    public static List<Tab2Model> getTab2()
    {
        List<Tab2Model> tab2Models = new ArrayList<>();
        tab2Models.add(new Tab2Model("海报设计",Arrays.asList(type1)));
        tab2Models.add(new Tab2Model("logo设计",Arrays.asList(type2)));
        tab2Models.add(new Tab2Model("画册设计",Arrays.asList(type3)));
        tab2Models.add(new Tab2Model("包装设计",Arrays.asList(type4)));
        return tab2Models;
    }

    /**
     * Same titles as getTab2, but backed by type5 to type8, which hold 10, 8, 8 and 6 ids.
     */
    public static List<Tab2Model> getTab3()
    {
        List<Tab2Model> tab2Models = new ArrayList<>();
        tab2Models.add(new Tab2Model("海报设计",Arrays.asList(type5)));

        tab2Models.add(new Tab2Model("logo设计",Arrays.asList(type6)));
        tab2Models.add(new Tab2Model("画册设计",Arrays.asList(type7)));
        tab2Models.add(new Tab2Model("包装设计",Arrays.asList(type8)));
        return tab2Models;
    }
}
