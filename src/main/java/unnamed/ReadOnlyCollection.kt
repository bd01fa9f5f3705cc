package unnamed

/**
 *@Description : 标记接口
 */
interface ReadOnlyCollection: ReadOnlyIterable{
}
