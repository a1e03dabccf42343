package com.torvaria.itas.framework.dbcontrols;

import java.util.List;
import java.util.Map;

/**
 * <b></br>
 * Interface: Database Controls 
 * </b>
 */
public interface DbControls {

	/**
	 * This controls is used to read all data from the table.
	 * 
	 * @param readAllDataFromTable_tableName [String] - Table name
	 * @return List<Object>
	 */
	List readAllDataFromTable(String readAllDataFromTable_tableName);
	
	/**
	 * This controls is used to read all data from the table using criterion (condition)
	 * 
	 * @param readAllDataFromTableUsingCriterion_tableName [String] - Table name
	 * @return List<Object>
	 */
	List readAllDataFromTableUsingCriterion(String readAllDataFromTableUsingCriterion_tableName);
	
	/**
	 * This controls is used to read all data from the table using criterion (condition)
	 * 
	 * @param readAllDataFromTableCondition_tableName [String] - Table name
	 * @param readAllDataFromTableCondition_conditions [Map<String, Object>] - Field name, field value for where condition
	 * @return List<Object>
	 */
	List readAllDataFromTableByConditions(String readAllDataFromTableCondition_tableName,Map<String, Object> readAllDataFromTableCondition_conditions);
	
	/**
	 * This controls is used to read all data from the table using primary key
	 * 
	 * @param tableName [String] - Table name
	 * @param primaryKeyColumn [String] - Primary Key Column name
	 * @param primaryKeyValue [String] - Primary Key Column value
	 * @return List<Object>
	 */
	List readDataFromTableByPrimaryKey(String tableName , String primaryKeyColumn ,  String primaryKeyValue );
	
	/**
	 * This controls is used to update data in the table using conditions
	 * 
	 * @param updateDB_tableName [String] - Table name
	 * @param updateDB_valuesMap [Map<String, Object>] - Field name, new field value
	 * @param updateDB_conditionMap [Map<String, Object>] - Field name, field value for where condition
	 */
	void updateDB(String updateDB_tableName , Map<String, Object> updateDB_valuesMap, Map<String, Object> updateDB_conditionMap);
}
