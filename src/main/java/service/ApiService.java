package service;

/**
 * The service type AdCallbackAdapter is handed on as; its callers call nothing on it directly.
 */
public interface ApiService {
}
