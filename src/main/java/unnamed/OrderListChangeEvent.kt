package unnamed

/**
 * "keeperOrderListChange" 事件的内容：管家订单有变化(取消、删除、支付结果)，订单列表收到后重新加载
 */
class OrderListChangeEvent
