package net

// retrofit2.Response under the name the recovered code uses.
typealias ApiResponse = retrofit2.Response<Any?>
