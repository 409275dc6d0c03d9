package com.jaldavex.androidusermodule.core.network.cache

import java.io.IOException

/**
 * Exception For interceptor ETagInterceptor
 */
class ApiCacheException : IOException("Api data already in cache")
