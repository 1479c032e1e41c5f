/*
 * Row object for the Master table. MasterDao reads and writes its six fields by column position.
 * _id is the key and stays null until an insert sets it.
 */
package com.belrenia.cooking.db.tables;

public class Master {
    /**
     * Boxed so null can mean not yet stored; MasterDao leaves it unbound then, letting SQLite
     * assign the row id.
     */
    private Long _id;
    /** 主标题 */
    private String title;
    /** 描述 */
    private String desc;
    /** 创建时间 */
    private long create_time;
    /** 最近更新时间 */
    private long update_time;
    /** 标记删除 */
    private int del;
    /**
     * Argument order matches the cursor column order MasterDao.readEntity reads, so reordering
     * parameters here breaks loading.
     */
    public Master(
    Long _id, 
    String title, 
    String desc, 
    long create_time, 
    long update_time, 
    int del
    )
    {
        this._id = _id;
        this.title = title;
        this.desc = desc;
        this.create_time = create_time;
        this.update_time = update_time;
        this.del = del;
    }
    public Master(){
    }

    public long getCreate_time() {
        return create_time;
    }
    public int getDel() {
        return del;
    }
    public String getDesc() {
        return desc;
    }
    public String getTitle() {
        return title;
    }
    public long getUpdate_time() {
        return update_time;
    }
    public Long get_id() {
        return _id;
    }
    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
    public void setDel(int del) {
        this.del = del;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }
    public void set_id(Long _id) {
        this._id = _id;
    }

}
