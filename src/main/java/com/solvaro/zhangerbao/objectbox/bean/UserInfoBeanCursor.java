/*
 * Writes a UserInfoBean into the ObjectBox store. put reads each property through the bean's
 * getters and pairs it with the property id cached in the static fields. It passes the pairs to
 * native collect calls in batches: four strings per collect400000 call, then a final collect313311
 * call that also carries the two Integer properties and returns the object's id. Factory creates
 * one cursor per transaction and native handle, and getId reads the id through UserInfoBean_'s id
 * getter.
 */
package com.solvaro.zhangerbao.objectbox.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

public final class UserInfoBeanCursor extends Cursor<UserInfoBean> {
    /**
     * getId uses this getter to read an entity's id without going through put.
     */
    private static final UserInfoBean_.UserInfoBeanIdGetter ID_GETTER = UserInfoBean_.__ID_GETTER;

    /**
     * Each property id is copied once from UserInfoBean_ when the class loads, so put does not
     * look it up on every write.
     */
    private final static int __ID_username = UserInfoBean_.username.id;
    private final static int __ID_nickname = UserInfoBean_.nickname.id;
    private final static int __ID_role = UserInfoBean_.role.id;
    private final static int __ID_avatar = UserInfoBean_.avatar.id;
    private final static int __ID_sharecode = UserInfoBean_.sharecode.id;
    private final static int __ID_sex = UserInfoBean_.sex.id;
    private final static int __ID_paycode = UserInfoBean_.paycode.id;
    private final static int __ID_regTime = UserInfoBean_.regTime.id;
    private final static int __ID_email = UserInfoBean_.email.id;
    private final static int __ID_rolePicture = UserInfoBean_.rolePicture.id;
    private final static int __ID_inviter = UserInfoBean_.inviter.id;
    private final static int __ID_invitecode = UserInfoBean_.invitecode.id;
    private final static int __ID_balance = UserInfoBean_.balance.id;
    private final static int __ID_payBalance = UserInfoBean_.payBalance.id;
    private final static int __ID_freezeMoney = UserInfoBean_.freezeMoney.id;
    private final static int __ID_integral = UserInfoBean_.integral.id;
    private final static int __ID_payIntegral = UserInfoBean_.payIntegral.id;
    private final static int __ID_withdrawIntegral = UserInfoBean_.withdrawIntegral.id;
    private final static int __ID_goodsFreezeMoney = UserInfoBean_.goodsFreezeMoney.id;
    private final static int __ID_dreamPlanFreezeMoney = UserInfoBean_.dreamPlanFreezeMoney.id;
    private final static int __ID_userTitle = UserInfoBean_.userTitle.id;
    private final static int __ID_channelPromotionAgreement = UserInfoBean_.channelPromotionAgreement.id;
    private final static int __ID_isPw = UserInfoBean_.isPw.id;
    private final static int __ID_shareUrl = UserInfoBean_.shareUrl.id;
    private final static int __ID_shareTitle = UserInfoBean_.shareTitle.id;
    private final static int __ID_shareIntro = UserInfoBean_.shareIntro.id;
    private final static int __ID_shareImage = UserInfoBean_.shareImage.id;
    private final static int __ID_allrecord = UserInfoBean_.allrecord.id;
    private final static int __ID_monthrecord = UserInfoBean_.monthrecord.id;
    private final static int __ID_isCode = UserInfoBean_.isCode.id;
    private final static int __ID_realname = UserInfoBean_.realname.id;
    private final static int __ID_isReal = UserInfoBean_.isReal.id;
    private final static int __ID_unread = UserInfoBean_.unread.id;
    private final static int __ID_address = UserInfoBean_.address.id;
    private final static int __ID_roleColor = UserInfoBean_.roleColor.id;
    private final static int __ID_accountTotalAmount = UserInfoBean_.accountTotalAmount.id;

    /**
     * cursor is the native handle for this transaction. The base class receives UserInfoBean_'s
     * entity description along with it.
     */
    public UserInfoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserInfoBean_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UserInfoBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Stores the entity and returns its id. A null property gets id 0, which leaves that slot
     * unwritten, just as the unused slots in the final call pass 0 with null or 0. For example,
     * with nickname null, __id2 is 0 and nickname is not written, while the other three strings of
     * that batch are. The local variable numbers do not match the property ids: __id38 carries
     * monthrecord and __id13_ carries invitecode.
     */
    @Override
    public final long put(UserInfoBean entity) {
        String username = entity.getUsername();
        int __id1 = username != null ? __ID_username : 0;
        String nickname = entity.getNickname();
        int __id2 = nickname != null ? __ID_nickname : 0;
        String role = entity.getRole();
        int __id3 = role != null ? __ID_role : 0;
        String avatar = entity.getAvatar();
        int __id4 = avatar != null ? __ID_avatar : 0;

        // Only this first batch passes 1 as its flag argument. The batches after it pass 0 and the
        // final call passes 2, so this call must stay first and collect313311 must stay last.
        collect400000(cursor, 0, 1, __id1, username, __id2, nickname, __id3, role, __id4, avatar);

        String sharecode = entity.getSharecode();
        int __id6 = sharecode != null ? __ID_sharecode : 0;
        String sex = entity.getSex();
        int __id7 = sex != null ? __ID_sex : 0;
        String paycode = entity.getPaycode();
        int __id8 = paycode != null ? __ID_paycode : 0;
        String regTime = entity.getRegTime();
        int __id9 = regTime != null ? __ID_regTime : 0;
        // Each value is passed beside its own property id, so a value lands in the property its id
        // names, whatever its slot position in the batch.
        collect400000(cursor, 0, 0, __id6, sharecode, __id7, sex, __id8, paycode, __id9, regTime);

        String email = entity.getEmail();
        int __id11 = email != null ? __ID_email : 0;
        String rolePicture = entity.getRolePicture();
        int __id12 = rolePicture != null ? __ID_rolePicture : 0;
        String inviter = entity.getInviter();
        int __id13 = inviter != null ? __ID_inviter : 0;
        String invitecode = entity.getInvitecode();
        int __id13_ = invitecode != null ? __ID_invitecode : 0;
        collect400000(cursor, 0, 0, __id11, email, __id12, rolePicture, __id13, inviter, __id13_, invitecode);
        String balance = entity.getBalance();
        int __id14 = balance != null ? __ID_balance : 0;
        String payBalance = entity.getPayBalance();
        int __id16 = payBalance != null ? __ID_payBalance : 0;
        String freezeMoney = entity.getFreezeMoney();
        int __id17 = freezeMoney != null ? __ID_freezeMoney : 0;
        String integral = entity.getIntegral();
        int __id18 = integral != null ? __ID_integral : 0;
        // Money and point amounts are written as text, exactly as the bean holds them.
        collect400000(cursor, 0, 0, __id14, balance, __id16, payBalance, __id17, freezeMoney, __id18, integral);
        String payIntegral = entity.getPayIntegral();
        int __id18_ = payIntegral != null ? __ID_payIntegral : 0;
        String withdrawIntegral = entity.getWithdrawIntegral();
        int __id19 = withdrawIntegral != null ? __ID_withdrawIntegral : 0;
        String goodsFreezeMoney = entity.getGoodsFreezeMoney();
        int __id21 = goodsFreezeMoney != null ? __ID_goodsFreezeMoney : 0;
        String dreamPlanFreezeMoney = entity.getDreamPlanFreezeMoney();
        int __id22 = dreamPlanFreezeMoney != null ? __ID_dreamPlanFreezeMoney : 0;
        collect400000(cursor, 0, 0, __id18_, payIntegral, __id19, withdrawIntegral, __id21, goodsFreezeMoney, __id22, dreamPlanFreezeMoney);
        String userTitle = entity.getUserTitle();
        int __id23 = userTitle != null ? __ID_userTitle : 0;
        String channelPromotionAgreement = entity.getChannelPromotionAgreement();
        int __id24 = channelPromotionAgreement != null ? __ID_channelPromotionAgreement : 0;
        String shareUrl = entity.getShareUrl();
        int __id26 = shareUrl != null ? __ID_shareUrl : 0;
        String shareTitle = entity.getShareTitle();
        int __id27 = shareTitle != null ? __ID_shareTitle : 0;
        collect400000(cursor, 0, 0, __id23, userTitle, __id24, channelPromotionAgreement, __id26, shareUrl, __id27, shareTitle);
        String shareIntro = entity.getShareIntro();
        int __id28 = shareIntro != null ? __ID_shareIntro : 0;
        String shareImage = entity.getShareImage();
        int __id29 = shareImage != null ? __ID_shareImage : 0;
        String allrecord = entity.getAllrecord();
        int __id30 = allrecord != null ? __ID_allrecord : 0;
        String monthrecord = entity.getMonthrecord();
        int __id38 = monthrecord != null ? __ID_monthrecord : 0;
        collect400000(cursor, 0, 0, __id28, shareIntro, __id29, shareImage, __id30, allrecord, __id38, monthrecord);
        String realname = entity.getRealname();
        int __id33 = realname != null ? __ID_realname : 0;
        String isReal = entity.getIsReal();
        int __id34 = isReal != null ? __ID_isReal : 0;
        String unread = entity.getUnread();
        int __id35 = unread != null ? __ID_unread : 0;
        String address = entity.getAddress();
        int __id36 = address != null ? __ID_address : 0;
        collect400000(cursor, 0, 0, __id33, realname, __id34, isReal, __id35, unread, __id36, address);
        String roleColor = entity.getRoleColor();
        int __id39 = roleColor != null ? __ID_roleColor : 0;
        String accountTotalAmount = entity.getAccountTotalAmount();
        int __id40 = accountTotalAmount != null ? __ID_accountTotalAmount : 0;
        // The two Integer properties are gathered last because collect400000 has only string
        // slots; only collect313311 has numeric ones in this method.
        Integer isPw = entity.getIsPw();
        int __id25 = isPw != null ? __ID_isPw : 0;
        Integer isCode = entity.getIsCode();
        int __id32 = isCode != null ? __ID_isCode : 0;
        // Passes the current localId, which is 0 for an object not yet stored, and returns the id
        // the store keeps for it. Each ternary calls intValue only when its property id is
        // non-zero, that is, when the Integer is not null, so a null isPw or isCode is never
        // unboxed. The trailing zero pairs fill the unused slots.
        long localId = collect313311(cursor, entity.getLocalId(), 2,
                __id39, roleColor, __id40, accountTotalAmount,
                0, null, 0, null,
                __id25, __id25 != 0 ? isPw.intValue() : 0,
                __id32, __id32 != 0 ? isCode.intValue() : 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0);
        // Writes the id back so the caller's object carries it; a later put of the same object
        // passes this id instead of 0.
        entity.setLocalId(localId);
        return localId;
    }

    /**
     * The store uses this factory to create a UserInfoBeanCursor for a given transaction. It holds
     * no state, so one instance can serve every call.
     */
    @Internal
    public static final class Factory implements CursorFactory<UserInfoBean> {
        @Override
        public Cursor<UserInfoBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserInfoBeanCursor(tx, cursor, boxStore);
        }
    }
}
