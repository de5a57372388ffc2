/*
 * Paged query request for upgrade records. It holds an optional type filter and a zero-based page
 * and size, and turns them into a Spring Data PageRequest.
 */
package com.ec.primus.component.model.upgrade.vo;

import org.springframework.data.domain.PageRequest;

/**
 * @Description: 分页查询升级信息的请求
 */
public class UpgradeFindAllReqVO {

    /**
     * 升级类型，为空时查询所有类型
     */
    private String type;

    /**
     * 页码，从0开始
     */
    private int page = 0;

    /**
     * 每页条数
     */
    private int size = 20;

    /**
     * 转换为分页请求
     *
     * @return 分页请求
     */
    public PageRequest toPageRequest() {
        // PageRequest rejects a negative page or a size below one with IllegalArgumentException.
        // No sort is added here.
        return new PageRequest(this.page, this.size);
    }

    public String getType() {
        return this.type;
    }

    public int getPage() {
        return this.page;
    }

    public int getSize() {
        return this.size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
