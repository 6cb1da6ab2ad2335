/*
 * Builds the ObjectBox schema for UserInfoBean and the store builder that uses it. builder calls
 * getModel, which sets the last entity, index and relation ids. getModel then has
 * buildEntityUserInfoBean declare the entity and its properties, and turns the result into bytes
 * for BoxStoreBuilder. builder then registers the UserInfoBean_ entity description. Each entity
 * and property is named by a small id and a long uid. Each property name equals a UserInfoBean
 * field name, not its JSON key, so the model has regTime rather than reg_time.
 */
package com.solvaro.zhangerbao.objectbox.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {


    /**
     * Declares the entity with id 1. lastPropertyId(44, ...) repeats the id and uid of payBalance,
     * the highest property id here. Ids 3, 4, 31, 37, 42 and 43 appear nowhere, and the ids do not
     * follow the order of declaration.
     */
    private static void buildEntityUserInfoBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("UserInfoBean");
        entityBuilder.id(1, 8199136648541457427L)
                .lastPropertyId(44, 1075107019931836597L);
        entityBuilder.flags(1);

        {
            // localId is the only property given flags(1), matching the @Id field of UserInfoBean.
            entityBuilder.property("localId", 6)
                    .id(2, 2283218052335813359L)
                    .flags(1);
        }
        {
            entityBuilder.property("username", 9)
                    .id(5, 3804756552181057545L);
        }
        {
            entityBuilder.property("nickname", 9)
                    .id(6, 7349577342239710839L);
        }
        {
            entityBuilder.property("role", 9)
                    .id(7, 1470878210767290398L);
        }
        {
            entityBuilder.property("avatar", 9)
                    .id(8, 330953235683766242L);
        }
        {
            entityBuilder.property("sharecode", 9)
                    .id(9, 3319086356284807555L);
        }
        {
            entityBuilder.property("sex", 9)
                    .id(10, 462365687237135229L);
        }
        {
            entityBuilder.property("paycode", 9)
                    .id(11, 1475124618787311377L);
        }
        {
            entityBuilder.property("regTime", 9)
                    .id(12, 6479412488951132463L);
        }
        {
            entityBuilder.property("email", 9)
                    .id(13, 7907942003428783854L);
        }
        {
            entityBuilder.property("rolePicture", 9)
                    .id(14, 6179038446957784897L);
        }
        {
            entityBuilder.property("inviter", 9)
                    .id(15, 3393014230905914794L);
        }
        {
            entityBuilder.property("invitecode", 9)
                    .id(16, 6784972644146118932L);
        }
        {
            entityBuilder.property("balance", 9)
                    .id(17, 839471295852925037L);
        }
        {
            // payBalance sits between balance and freezeMoney, as in UserInfoBean, yet carries id
            // 44, so a property's position here says nothing about its id.
            entityBuilder.property("payBalance", 9)
                    .id(44, 1075107019931836597L);
        }
        {
            entityBuilder.property("freezeMoney", 9)
                    .id(18, 5216486839754202010L);
        }
        {
            entityBuilder.property("integral", 9)
                    .id(19, 3706670857956450742L);
        }
        {
            entityBuilder.property("payIntegral", 9)
                    .id(41, 3298235166374220669L);
        }
        {
            entityBuilder.property("withdrawIntegral", 9)
                    .id(20, 564054583627804594L);
        }
        {
            entityBuilder.property("goodsFreezeMoney", 9)
                    .id(21, 493194849213383705L);
        }
        {
            entityBuilder.property("dreamPlanFreezeMoney", 9)
                    .id(22, 1431714979255646780L);
        }
        {
            entityBuilder.property("userTitle", 9)
                    .id(23, 8692656474054931136L);
        }
        {
            entityBuilder.property("channelPromotionAgreement", 9)
                    .id(24, 1320301047299981755L);
        }
        {
            // isPw and isCode are the only properties declared with type 5 and flags(2). Both are
            // Integer fields in UserInfoBean, while isReal, despite its similar name, is a String
            // and is declared like the other text properties.
            entityBuilder.property("isPw", 5)
                    .id(25, 7803472449244770743L)
                    .flags(2);
        }
        {
            entityBuilder.property("shareUrl", 9)
                    .id(26, 5491099370491124386L);
        }
        {
            entityBuilder.property("shareTitle", 9)
                    .id(27, 182669604164946392L);
        }
        {
            entityBuilder.property("shareIntro", 9)
                    .id(28, 6468496217125654646L);
        }
        {
            entityBuilder.property("shareImage", 9)
                    .id(29, 5429620301130051564L);
        }
        {
            entityBuilder.property("allrecord", 9)
                    .id(30, 6698723823448383329L);
        }
        {
            entityBuilder.property("monthrecord", 9)
                    .id(38, 6959890527020121699L);
        }
        {
            entityBuilder.property("isCode", 5)
                    .id(32, 5258795998431546431L)
                    .flags(2);
        }
        {
            entityBuilder.property("realname", 9)
                    .id(33, 294466758269842759L);
        }
        {
            entityBuilder.property("isReal", 9)
                    .id(34, 4394038714252663039L);
        }
        {
            entityBuilder.property("unread", 9)
                    .id(35, 8305987839889584303L);
        }
        {
            entityBuilder.property("address", 9)
                    .id(36, 5900215984427945853L);
        }
        {
            entityBuilder.property("roleColor", 9)
                    .id(39, 4955984599950517635L);
        }
        {
            entityBuilder.property("accountTotalAmount", 9)
                    .id(40, 3752590743897963009L);
        }

        // Every property of the entity is declared before this call, which closes the entity
        // before getModel calls build on the same ModelBuilder.
        entityBuilder.entityDone();
    }


    /**
     * Returns a fresh builder on each call. ObjectBoxHelper adds the Android application context
     * to it and builds the store from it.
     */
    public static BoxStoreBuilder builder() {
        final BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(UserInfoBean_.__INSTANCE);
        return builder;

    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id and uid repeat those given to UserInfoBean in
        // buildEntityUserInfoBean. Index and relation ids are 0 because no indexes or relations
        // are declared.
        modelBuilder.lastEntityId(1, 8199136648541457427L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        buildEntityUserInfoBean(modelBuilder);
        // The model is handed over as a byte array, the form the BoxStoreBuilder constructor
        // takes.
        return modelBuilder.build();
    }

}
