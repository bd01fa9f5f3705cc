/*
 * Repository that exposes the user list call on the HTTP client from UserModel.
 */
package unnamed

class UserListRepository() : UserModel() {

    fun getUserList() = getHttpClient().getUserList()
}
