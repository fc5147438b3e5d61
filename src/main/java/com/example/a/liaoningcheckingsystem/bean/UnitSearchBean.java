/*
 * Reuses the shape of CompanySearchDetailBean unchanged for unit search results.
 */
package com.example.a.liaoningcheckingsystem.bean;

public class UnitSearchBean extends CompanySearchDetailBean {
}
