/*
 * Describes the UserInfoBean entity to the ObjectBox store: its name, entity id, cursor factory,
 * id reader and one Property per stored field. The static fields build all of this once, at class
 * load, and the EntityInfo overrides only hand those constants back. Each Property pairs an
 * ordinal, which is its index in __ALL_PROPERTIES, with a property id and a Java type, and queries
 * use these constants to name fields. The entity's id comes from localId, both through
 * __ID_PROPERTY and through the nested getter that calls getLocalId.
 */
package com.solvaro.zhangerbao.objectbox.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UserInfoBean_ implements EntityInfo<UserInfoBean> {
    /**
     * getEntityId reports this value to the store as the entity's id in its model.
     */
    public static final int __ENTITY_ID = 1;
    /**
     * Name of the entity in the database, returned by getDbName; here it equals __ENTITY_NAME.
     */
    public static final String __DB_NAME = "UserInfoBean";
    public static final String __ENTITY_NAME = "UserInfoBean";
    public static final Class<UserInfoBean> __ENTITY_CLASS = UserInfoBean.class;
    /**
     * Factory the store uses to create the cursors that read and write UserInfoBean objects.
     */
    public static final CursorFactory<UserInfoBean> __CURSOR_FACTORY = new UserInfoBeanCursor.Factory();
    @Internal
    public static final UserInfoBeanIdGetter __ID_GETTER = new UserInfoBeanIdGetter();
    /**
     * Declared before the Property fields because Java runs static initializers in textual order,
     * and each Property below receives this instance, which would still be null if it were
     * declared later.
     */
    public static final UserInfoBean_ __INSTANCE = new UserInfoBean_();
    /**
     * Arguments are the entity info, the ordinal, the property id, the Java type and the name;
     * only localId adds true to mark itself as the id, plus its database name, and it uses the
     * primitive long type.
     */
    public static final Property<UserInfoBean> localId = new Property<>(__INSTANCE, 0, 2, Long.TYPE, "localId", true, "localId");
    /**
     * Property ids do not follow the ordinals: username sits at ordinal 1 with id 5, and the ids
     * skip values such as 3, 4, 31 and 37.
     */
    public static final Property<UserInfoBean> username = new Property<>(__INSTANCE, 1, 5, String.class, "username");
    public static final Property<UserInfoBean> nickname = new Property<>(__INSTANCE, 2, 6, String.class, "nickname");
    public static final Property<UserInfoBean> role = new Property<>(__INSTANCE, 3, 7, String.class, "role");
    public static final Property<UserInfoBean> avatar = new Property<>(__INSTANCE, 4, 8, String.class, "avatar");
    public static final Property<UserInfoBean> sharecode = new Property<>(__INSTANCE, 5, 9, String.class, "sharecode");
    public static final Property<UserInfoBean> sex = new Property<>(__INSTANCE, 6, 10, String.class, "sex");
    public static final Property<UserInfoBean> paycode = new Property<>(__INSTANCE, 7, 11, String.class, "paycode");
    public static final Property<UserInfoBean> regTime = new Property<>(__INSTANCE, 8, 12, String.class, "regTime");
    public static final Property<UserInfoBean> email = new Property<>(__INSTANCE, 9, 13, String.class, "email");
    public static final Property<UserInfoBean> rolePicture = new Property<>(__INSTANCE, 10, 14, String.class, "rolePicture");
    public static final Property<UserInfoBean> inviter = new Property<>(__INSTANCE, 11, 15, String.class, "inviter");
    public static final Property<UserInfoBean> invitecode = new Property<>(__INSTANCE, 12, 16, String.class, "invitecode");
    public static final Property<UserInfoBean> balance = new Property<>(__INSTANCE, 13, 17, String.class, "balance");
    /**
     * payBalance sits at ordinal 14, between balance and freezeMoney, but has id 44, so the
     * ordinal gives its place in the array while the id names the field.
     */
    public static final Property<UserInfoBean> payBalance = new Property<>(__INSTANCE, 14, 44, String.class, "payBalance");
    public static final Property<UserInfoBean> freezeMoney = new Property<>(__INSTANCE, 15, 18, String.class, "freezeMoney");
    public static final Property<UserInfoBean> integral = new Property<>(__INSTANCE, 16, 19, String.class, "integral");
    public static final Property<UserInfoBean> payIntegral = new Property<>(__INSTANCE, 17, 41, String.class, "payIntegral");
    public static final Property<UserInfoBean> withdrawIntegral = new Property<>(__INSTANCE, 18, 20, String.class, "withdrawIntegral");
    public static final Property<UserInfoBean> goodsFreezeMoney = new Property<>(__INSTANCE, 19, 21, String.class, "goodsFreezeMoney");
    public static final Property<UserInfoBean> dreamPlanFreezeMoney = new Property<>(__INSTANCE, 20, 22, String.class, "dreamPlanFreezeMoney");
    public static final Property<UserInfoBean> userTitle = new Property<>(__INSTANCE, 21, 23, String.class, "userTitle");
    public static final Property<UserInfoBean> channelPromotionAgreement = new Property<>(__INSTANCE, 22, 24, String.class, "channelPromotionAgreement");
    /**
     * One of only two Integer properties, with isCode; the boxed type lets the field hold null,
     * while localId uses primitive long.
     */
    public static final Property<UserInfoBean> isPw = new Property<>(__INSTANCE, 23, 25, Integer.class, "isPw");
    public static final Property<UserInfoBean> shareUrl = new Property<>(__INSTANCE, 24, 26, String.class, "shareUrl");
    public static final Property<UserInfoBean> shareTitle = new Property<>(__INSTANCE, 25, 27, String.class, "shareTitle");
    public static final Property<UserInfoBean> shareIntro = new Property<>(__INSTANCE, 26, 28, String.class, "shareIntro");
    public static final Property<UserInfoBean> shareImage = new Property<>(__INSTANCE, 27, 29, String.class, "shareImage");
    public static final Property<UserInfoBean> allrecord = new Property<>(__INSTANCE, 28, 30, String.class, "allrecord");
    public static final Property<UserInfoBean> monthrecord = new Property<>(__INSTANCE, 29, 38, String.class, "monthrecord");
    public static final Property<UserInfoBean> isCode = new Property<>(__INSTANCE, 30, 32, Integer.class, "isCode");
    public static final Property<UserInfoBean> realname = new Property<>(__INSTANCE, 31, 33, String.class, "realname");
    public static final Property<UserInfoBean> isReal = new Property<>(__INSTANCE, 32, 34, String.class, "isReal");
    public static final Property<UserInfoBean> unread = new Property<>(__INSTANCE, 33, 35, String.class, "unread");
    public static final Property<UserInfoBean> address = new Property<>(__INSTANCE, 34, 36, String.class, "address");
    public static final Property<UserInfoBean> roleColor = new Property<>(__INSTANCE, 35, 39, String.class, "roleColor");
    public static final Property<UserInfoBean> accountTotalAmount = new Property<>(__INSTANCE, 36, 40, String.class, "accountTotalAmount");
    /**
     * Lists all 37 properties in ordinal order, 0 for localId through 36 for accountTotalAmount,
     * and getAllProperties returns this array as is.
     */
    public static final Property<UserInfoBean>[] __ALL_PROPERTIES = new Property[]{localId, username, nickname, role, avatar, sharecode, sex, paycode, regTime, email, rolePicture, inviter, invitecode, balance, payBalance, freezeMoney, integral, payIntegral, withdrawIntegral, goodsFreezeMoney, dreamPlanFreezeMoney, userTitle, channelPromotionAgreement, isPw, shareUrl, shareTitle, shareIntro, shareImage, allrecord, monthrecord, isCode, realname, isReal, unread, address, roleColor, accountTotalAmount};
    /**
     * localId is the id property; getIdProperty returns it and the id getter reads the same field.
     */
    public static final Property<UserInfoBean> __ID_PROPERTY = localId;

    @Override // io.objectbox.EntityInfo
    public Property<UserInfoBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override // io.objectbox.EntityInfo
    public CursorFactory<UserInfoBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override // io.objectbox.EntityInfo
    public Class<UserInfoBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override // io.objectbox.EntityInfo
    public IdGetter<UserInfoBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override // io.objectbox.EntityInfo
    public Property<UserInfoBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override // io.objectbox.EntityInfo
    public String getDbName() {
        return __DB_NAME;
    }

    @Override // io.objectbox.EntityInfo
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override // io.objectbox.EntityInfo
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads an entity's id straight from getLocalId, so a null bean throws NullPointerException.
     */
    @Internal
    public static final class UserInfoBeanIdGetter implements IdGetter<UserInfoBean> {
        @Override // io.objectbox.internal.IdGetter
        public long getId(UserInfoBean bean) {
            return bean.getLocalId();
        }
    }
}
