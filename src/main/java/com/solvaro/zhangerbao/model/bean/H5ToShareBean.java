/*
 * Carries share parameters handed from a web page to the share screen. Field names must match the
 * keys the page sends, which is why some keep the snake_case form sub_title and item_id. Every
 * value is a String with a plain getter and setter and no checks, so any key the page leaves out
 * stays null. alias holds either a product or a shop id depending on type, and price and quantity
 * are only expected when type marks a product.
 */
package com.solvaro.zhangerbao.model.bean;

/**
 * @Description: H5页面跳转到分享界面的传值(即从网页中获取到分享所需参数)
 * (这里字段的名称一定要与H5传值的命名保持一致)
 */
public class H5ToShareBean {
    /**
     * app端接收网页后所需属性
     * title,内容标题
     * sub_title,内容副标题
     * type,跳转页面，商品1，店铺2，首页3
     * alias,编号（type为商品时alias为商品id 为店铺时alias为店铺id）
     * image, 分享内容图片
     * price,商品价格 商品类型时返回
     * quantity,商品库存 商品类型时返回
     * pageUrl,分享web链接
     */
    /**
     * 内容标题
     */
    private String title;
    /**
     * 内容副标题
     */
    private String sub_title;
    /**
     * 跳转页面，商品1，店铺2，首页3
     */
    private String type;
    /**
     * 编号（type为商品时alias为商品id 为店铺时alias为店铺id）
     */
    private String alias;
    /**
     * 分享内容图片
     */
    private String image;
    /**
     * 商品价格 商品类型时返回
     */
    private String price;
    /**
     * 商品库存 商品类型时返回
     */
    private String quantity;
    /**
     * 分享web链接
     */
    private String pageUrl;
    /**
     * Not among the page attributes listed above; it is bound and read like the others and stays
     * null when absent.
     */
    private String item_id;
    private String transferImage;//转换后的图片，用于压缩图册

    public String getAlias() {
        return alias;
    }

    public String getImage() {
        return image;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public String getTransferImage() {
        return transferImage;
    }

    public String getType() {
        return type;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public void setTransferImage(String transferImage) {
        this.transferImage = transferImage;
    }

    public void setType(String type) {
        // Stored as given, with no check that it is one of the three page codes.
        this.type = type;
    }

}
