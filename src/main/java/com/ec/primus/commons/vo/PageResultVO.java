/*
 * Immutable page of results built from a Spring Data Page. ofPages converts each element with the
 * given function and copies the page number, page size and overall total. The object is filled
 * only once and never changes, so controllers can return it directly.
 */
package com.ec.primus.commons.vo;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.data.domain.Page;

/**
 * @Description: 分页结果
 */
public class PageResultVO<T> {

    /**
     * 当前页数据
     */
    private final List<T> list;

    /**
     * 页码，从0开始
     */
    private final int page;

    /**
     * 每页条数
     */
    private final int size;

    /**
     * 总条数
     */
    private final long total;

    /**
     * Only ofPages calls this, so every instance is built from a Page.
     */
    private PageResultVO(List<T> list, int page, int size, long total) {
        this.list = list;
        this.page = page;
        this.size = size;
        this.total = total;
    }

    /**
     * 将分页数据逐条转换后封装为分页结果
     *
     * @param pages    分页数据
     * @param transfer 单条数据的转换
     * @return 分页结果
     */
    public static <S, T> PageResultVO<T> ofPages(Page<S> pages, Function<S, T> transfer) {
        // Content order is kept, and the function runs once per element of this page only.
        List<T> list = pages.getContent().stream().map(transfer).collect(Collectors.toList());
        // The total counts matching rows across all pages. With size 1 and two matches, the list
        // holds one element and the total is 2.
        return new PageResultVO<>(list, pages.getNumber(), pages.getSize(), pages.getTotalElements());
    }

    public List<T> getList() {
        return this.list;
    }

    public int getPage() {
        return this.page;
    }

    public int getSize() {
        return this.size;
    }

    public long getTotal() {
        return this.total;
    }
}
