package com.torvaria.itas.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLReader {

	/**
	 * Reads ./testng.xml relative to the working directory. If several elements match, the last
	 * one carrying the attribute wins. If none does, or parsing fails, the result is "".
	 */
	public String getXMLAttributeValue(String tagName, String attributeName) {
		String attributeValue = "";
		 
		try {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document doc = dBuilder.parse(new File("./testng.xml"));
			doc.getDocumentElement().normalize();
			NodeList nList = doc.getElementsByTagName(tagName);
			for (int temp = 0; temp < nList.getLength(); temp++) {
				Node node = nList.item(temp);
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					Element element = (Element) node;
					if (element.hasAttribute(attributeName))
						attributeValue = element.getAttribute(attributeName);
					else
						System.out.println("'" + attributeName + "'" + " attribute is not available in testng.xml\n");

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return attributeValue;

	}

	/**
	 * Collects the names of include elements that follow a testCaseReference parameter whose value
	 * matches the argument, ignoring case.
	 */
	public ArrayList<String> getListOfMethodsInRunQueue(String testCaseReference) {
		boolean testFlag = false;
		boolean selectedMethods = false;
		String testCaseReferenceValue = "";
		ArrayList<String> methodList = new ArrayList<String>();
		try (InputStream in = new FileInputStream("./testng.xml")) {
			// First, create a new XMLInputFactory
			XMLInputFactory inputFactory = XMLInputFactory.newInstance();
			XMLStreamReader streamReader = inputFactory.createXMLStreamReader(in);

			// Read the XML document

			while (streamReader.hasNext()) {

				if (streamReader.isStartElement() && streamReader.getLocalName().equals("test")) {
					testFlag = true;
				} else if (streamReader.isEndElement() && streamReader.getLocalName().equals("test")) {
					testFlag = false;
				}

				// Parameters count only inside a test element.
				if (testFlag && streamReader.isStartElement()
						&& streamReader.getLocalName().equals("parameter")) {

					// A parameter without a name attribute yields null here. The exception is
					// caught below and the methods gathered so far are returned.
					if (streamReader.getAttributeValue("", "name")
							.equalsIgnoreCase("testCaseReference")) {

						testCaseReferenceValue = streamReader.getAttributeValue("", "value");
						if (testCaseReferenceValue.equalsIgnoreCase(testCaseReference)) {
							// selectedMethods is not reset when a test element ends. It changes
							// only at the next testCaseReference parameter, so include elements
							// after this point stay selected until then.
							selectedMethods = true;
						} else {
							selectedMethods = false;
						}
					}

				}

				if (streamReader.isStartElement() && streamReader.getLocalName().equals("include") && selectedMethods) {
					String methodName = streamReader.getAttributeValue("", "name");
					methodList.add(methodName);
				}

				streamReader.next();
			} // end of while loop

		} catch (Exception e) {
			e.printStackTrace();
		}
		return methodList;
	}
	
	public static void main(String[] args) {
		new XMLReader().getXMLAttributeValue("suite", "name");
	}

}
