/*
 * Models the online mall home page as five sections, type1 to type5, each pairing a tag with a
 * list. type1 keys its tag map by string to WaresCategoryBean entries and lists WaresInfoBean
 * items. type2 pairs a Tag with a list of categories. type3, type4 and type5 all reuse Type3Bean,
 * a Tag plus a WaresInfoBean list. A Tag wraps one HomeMallAdBigImageBean under the key cate_id,
 * so each such section can carry a banner image. Absent sections stay null.
 */
package com.solvaro.zhangerbao.model.bean;

import java.util.List;
import java.util.Map;

/**
 * @Description: 线上商城首页主体内容指原零售商城三合一,要算总的组合实体类
 */
public class HomeRetailMallBean {
    private Type1Bean type1;
    private Type2Bean type2;
    private Type3Bean type3;
    /**
     * Typed as Type3Bean, so the type4 and type5 JSON must have the same tag and list shape as
     * type3.
     */
    private Type3Bean type4;
    private Type3Bean type5;

    public Type1Bean getType1() {
        return type1;
    }

    public Type2Bean getType2() {
        return type2;
    }

    public Type3Bean getType3() {
        return type3;
    }

    public Type3Bean getType4() {
        return type4;
    }

    public Type3Bean getType5() {
        return type5;
    }

    public void setType1(Type1Bean type1) {
        this.type1 = type1;
    }

    public void setType2(Type2Bean type2) {
        this.type2 = type2;
    }

    public void setType3(Type3Bean type3) {
        this.type3 = type3;
    }

    public void setType4(Type3Bean type4) {
        this.type4 = type4;
    }

    public void setType5(Type3Bean type5) {
        this.type5 = type5;
    }

    public static class Type1Bean {
        /**
         * Gson reads each key of the JSON tag object as a map key and each value as a
         * WaresCategoryBean.
         */
        private Map<String, WaresCategoryBean> tag;

        private List<WaresInfoBean> list;

        public List<WaresInfoBean> getList() {
            return list;
        }

        public Map<String, WaresCategoryBean> getTag() {
            return tag;
        }

        /**
         * The parameter is named waresList but fills the list field that the list key binds to.
         */
        public void setList(List<WaresInfoBean> waresList) {
            this.list = waresList;
        }


        public void setTag(Map<String, WaresCategoryBean> tag) {
            this.tag = tag;
        }
    }

    public static class Type2Bean {
        private Tag tag;
        private List<WaresCategoryBean> list;

        public List<WaresCategoryBean> getList() {
            return list;
        }

        public Tag getTag() {
            return tag;
        }

        public void setList(List<WaresCategoryBean> list) {
            this.list = list;
        }

        public void setTag(Tag tag) {
            this.tag = tag;
        }
    }

    //轮播图
    public static class Tag {
        /**
         * Although named like an id, the cate_id key holds a full ad-image object with storeid,
         * image and page_url.
         */
        public HomeMallAdBigImageBean cate_id;


        public HomeMallAdBigImageBean getCate_id() {
            return cate_id;
        }

        public void setCate_id(HomeMallAdBigImageBean cate_id) {
            this.cate_id = cate_id;
        }


    }

    //横向滑动整行的对象类型
    public static class Type3Bean {
        private Tag tag;
        private List<WaresInfoBean> list;


        public List<WaresInfoBean> getList() {
            return list;
        }

        public Tag getTag() {
            return tag;
        }

        public void setList(List<WaresInfoBean> list) {
            this.list = list;
        }

        public void setTag(Tag tag) {
            this.tag = tag;
        }
    }
}
