/*
 * Appends failure records to an ErrorLogs.xml file in the report directory, one businessWorkFlow
 * element per call. Each record nests pageObject, pageObjectMethod, itasClass and methodInfo
 * elements around a stackTrace text node. Both errorsLogs overloads look up the calling thread's
 * TestCaseProperties in Reporting's thread map to get the test name. They then either parse the
 * existing file or build a new document whose exceptionLogs root carries a runId, and rewrite the
 * whole document to the same path. Both overloads are static synchronized and share the class
 * lock, so threads in one JVM do not interleave this read-modify-write of the file.
 */
package com.torvaria.itas.utilities;

import com.torvaria.itas.logger.Reporting;
import com.torvaria.itas.testcaseProperties.TestCaseProperties;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class ErrorLogsUtility {
	/**
	 * Records a failure using the exception's string form and stack frames as the stackTrace text.
	 * Parser, transformer and I/O exceptions are printed and swallowed, so the caller gets no
	 * signal that the write failed.
	 */
	public static synchronized void errorsLogs(Exception e, String failureId) {
		try {

			Long id = Thread.currentThread().getId();
			// The calling thread must already have an entry in this map. A missing entry leaves
			// this null, and getTestCaseName below then throws NullPointerException, which none of
			// the catch blocks handle.
			TestCaseProperties _testCaseProperties = Reporting.getThreadMap().get(id);
			Document doc = null;
			String errorDetails = getExceptionDetails(e);

			String xmlLocation = Reporting.getReportLocation() + "/" + "ErrorLogs.xml";
			File errorLogFile = new File(xmlLocation);
			// When the file exists, the new record is added under its current root. The runId
			// attribute is only set in the branch that creates the file.
			if (errorLogFile.exists()) {
				DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
				doc = docBuilder.parse(xmlLocation);
				// The document's first child is taken as the root, so this relies on the
				// exceptionLogs element being the first node of the parsed file.
				Node rootElement = doc.getFirstChild();
				Element businessFlow = doc.createElement("businessWorkFlow");
				businessFlow.setAttribute("failureId", failureId);
				businessFlow.setAttribute("name", _testCaseProperties.getTestCaseName());
				rootElement.appendChild(businessFlow);

				Element pageObject = doc.createElement("pageObject");
				businessFlow.appendChild(pageObject);

				Element pageObjectMethod = doc.createElement("pageObjectMethod");
				pageObject.appendChild(pageObjectMethod);

				Element itasClass = doc.createElement("itasClass");
				pageObjectMethod.appendChild(itasClass);

				Element methodInfo = doc.createElement("methodInfo");
				itasClass.appendChild(methodInfo);

				Element logs = doc.createElement("stackTrace");
				logs.appendChild(doc.createTextNode(errorDetails));
				methodInfo.appendChild(logs);
				rootElement.appendChild(businessFlow);
			} else {
				DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
				doc = docBuilder.newDocument();

				Element rootElement = doc.createElement("exceptionLogs");
				doc.appendChild(rootElement);

				// the run id is the third segment of the execution results path
				String resultLoc = new Reporting().getExecutionResultsLoc();
				// For a path "results/runs/R42/out", split gives ["results","runs","R42","out"],
				// so index 2 is "R42". A leading slash adds an empty first segment and shifts the
				// count by one. A path with fewer than three segments throws
				// ArrayIndexOutOfBoundsException, which is not caught here.
				String runId = resultLoc.split("/")[2];
				rootElement.setAttribute("runId", runId);

				Element businessFlow = doc.createElement("businessWorkFlow");
				businessFlow.setAttribute("failureId", failureId);
				businessFlow.setAttribute("name", _testCaseProperties.getTestCaseName());
				rootElement.appendChild(businessFlow);

				Element pageObject = doc.createElement("pageObject");
				businessFlow.appendChild(pageObject);

				Element pageObjectMethod = doc.createElement("pageObjectMethod");
				pageObject.appendChild(pageObjectMethod);

				Element itasClass = doc.createElement("itasClass");
				pageObjectMethod.appendChild(itasClass);

				Element methodInfo = doc.createElement("methodInfo");
				itasClass.appendChild(methodInfo);

				Element logs = doc.createElement("stackTrace");
				logs.appendChild(doc.createTextNode(errorDetails));
				methodInfo.appendChild(logs);
				rootElement.appendChild(businessFlow);
			}
			// The default transformer serializes the whole DOM, meaning the earlier records plus
			// this call's record, and replaces the file's contents at the same path.
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			DOMSource source = new DOMSource(doc);
			StreamResult result = new StreamResult(new File(xmlLocation));
			transformer.transform(source, result);

		} catch (ParserConfigurationException pce) {
			pce.printStackTrace();
		} catch (TransformerException tfe) {
			tfe.printStackTrace();
		} catch (SAXException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

	}

	/**
	 * Uses the same record layout as the exception overload, for failures without an exception.
	 * The stackTrace element holds a single space instead of frames.
	 */
	public static synchronized void errorsLogs(String failureId) {
		try {

			Long id = Thread.currentThread().getId();
			TestCaseProperties _testCaseProperties = Reporting.getThreadMap().get(id);
			Document doc = null;
			String errorDetails = " ";

			String xmlLocation = Reporting.getReportLocation() + "/" + "ErrorLogs.xml";
			File errorLogFile = new File(xmlLocation);
			if (errorLogFile.exists()) {
				DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
				doc = docBuilder.parse(xmlLocation);
				Node rootElement = doc.getFirstChild();
				Element businessFlow = doc.createElement("businessWorkFlow");
				businessFlow.setAttribute("failureId", failureId);
				businessFlow.setAttribute("name", _testCaseProperties.getTestCaseName());
				rootElement.appendChild(businessFlow);

				Element pageObject = doc.createElement("pageObject");
				businessFlow.appendChild(pageObject);

				Element pageObjectMethod = doc.createElement("pageObjectMethod");
				pageObject.appendChild(pageObjectMethod);

				Element itasClass = doc.createElement("itasClass");
				pageObjectMethod.appendChild(itasClass);

				Element methodInfo = doc.createElement("methodInfo");
				itasClass.appendChild(methodInfo);

				Element logs = doc.createElement("stackTrace");
				logs.appendChild(doc.createTextNode(errorDetails));
				methodInfo.appendChild(logs);
				rootElement.appendChild(businessFlow);
			} else {
				DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
				doc = docBuilder.newDocument();

				Element rootElement = doc.createElement("exceptionLogs");
				doc.appendChild(rootElement);

				// the run id is the third segment of the execution results path
				String resultLoc = new Reporting().getExecutionResultsLoc();
				String runId = resultLoc.split("/")[2];
				rootElement.setAttribute("runId", runId);

				Element businessFlow = doc.createElement("businessWorkFlow");
				businessFlow.setAttribute("failureId", failureId);
				businessFlow.setAttribute("name", _testCaseProperties.getTestCaseName());
				rootElement.appendChild(businessFlow);

				Element pageObject = doc.createElement("pageObject");
				businessFlow.appendChild(pageObject);

				Element pageObjectMethod = doc.createElement("pageObjectMethod");
				pageObject.appendChild(pageObjectMethod);

				Element itasClass = doc.createElement("itasClass");
				pageObjectMethod.appendChild(itasClass);

				Element methodInfo = doc.createElement("methodInfo");
				itasClass.appendChild(methodInfo);

				Element logs = doc.createElement("stackTrace");
				logs.appendChild(doc.createTextNode(errorDetails));
				methodInfo.appendChild(logs);
				rootElement.appendChild(businessFlow);
			}
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			DOMSource source = new DOMSource(doc);
			StreamResult result = new StreamResult(new File(xmlLocation));
			transformer.transform(source, result);

		} catch (ParserConfigurationException pce) {
			pce.printStackTrace();
		} catch (TransformerException tfe) {
			tfe.printStackTrace();
		} catch (SAXException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

	}

	/**
	 * Builds the text as the exception's toString followed by one line per stack frame, each
	 * ending in a newline. The first frame follows the message with no separator, and causes and
	 * suppressed exceptions are left out. For example, new IllegalStateException("x") thrown in
	 * com.a.Foo.bar yields "java.lang.IllegalStateException: xcom.a.Foo.bar(Foo.java:10)\n...".
	 */
	private static String getExceptionDetails(Exception e) {
		String stackTrace = "";
		for (StackTraceElement element : e.getStackTrace()) {
			stackTrace += element.toString() + "\n";
		}
		return e.toString() + stackTrace;
	}
}
