package com.app.pay;

public final class OrderItem
{
}
