package com.app.util.base;

/**
 * 异步消费回调接口
 * @param <E> 泛型参数
 */
public interface AsyncConsumerTask$ConsumerCallback<E> {
    void consumeProduct(E product);
}
