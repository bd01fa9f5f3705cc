/*
 * Holds an orderType and subTopicType, both nullable and empty by default.
 */
package unnamed

data class ClassPaySuccessEB(var orderType: String? = "", var subTopicType: String? = "")
