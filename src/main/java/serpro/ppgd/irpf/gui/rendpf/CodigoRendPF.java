/*
 * Wires keyboard and mouse commands onto a filtered table and builds a code string from a
 * configurator's fields. The code's character at index 3 holds a check digit over the other
 * characters. The code is then split into four 11-character parts, and each part gets its own
 * check digit.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.ConfiguradorTabela;
import classes.CopiadorArquivo;
import classes.TableCommands;

import java.awt.Color;
import java.awt.Container;

import javax.swing.JViewport;

import serpro.ppgd.irpf.gui.FiltroTabela;

public class CodigoRendPF {

	/**
	 * Filled by gerarCodigo with the four slices of codigo, each in the form of 11 characters,
	 * '-', then one check digit.
	 */
	private String[] partes = new String[4];
	private String codigo = "";

	public static void configurarTabela(FiltroTabela tabela, TableCommands comandos) {
		tabela.setColumnSelectionAllowed(false);
		tabela.addKeyListener(new TeclaAtalhoListener(comandos));
		// The key listener maps Insert and Delete, and the mouse listener handles double-clicks.
		// Both forward to the same comandos object.
		tabela.addMouseListener(new CliqueTabelaListener(tabela, comandos));

		Container parent = tabela.getParent();
		if (parent instanceof JViewport) {
			parent.setBackground(Color.white);
		}
	}

	public static CodigoRendPF gerarCodigo(ConfiguradorTabela configurador) {
		CodigoRendPF cod = new CodigoRendPF();
		StringBuilder codigo = new StringBuilder();
		configurador.getValor();

		String retValue = CopiadorArquivo.normalizar(configurador.getValor());
		String identificadorPF = CopiadorArquivo.formatarTamanho(retValue, 11);

		// Each substring needs its source to be at least that long, or it throws
		// StringIndexOutOfBoundsException. The assembled text must reach 44 characters for the
		// slicing below.
		codigo.append(configurador.getCodigoArrecadacao().substring(0, 3));
		// Placeholder at index 3. The replace call below overwrites it with the overall check
		// digit.
		codigo.append(' ');
		codigo.append(identificadorPF.trim());

		codigo.append(configurador.getCodigoOrgao().substring(0, 4));
		codigo.append(configurador.getCodigoReceita());
		codigo.append(configurador.getTipoDocumento());
		codigo.append(configurador.getNumeroIdentificacao().substring(0, 12));
		codigo.append(configurador.getExercicio().substring(0, 4));
		codigo.append(configurador.getSequencial());

		// the check digit at position 3 is computed over the other 43 characters
		StringBuilder c = new StringBuilder();
		c.append(codigo.substring(0, 3));
		c.append(codigo.substring(4, 44));

		String dv = String.valueOf(CopiadorArquivo.calcularDigitoVerificador(c.substring(0, 43)));
		codigo.replace(3, 4, dv);
		cod.codigo = codigo.toString();

		int begin = 0;
		int end = 11;

		// Takes the slices [0,11), [11,22), [22,33) and [33,44) of the code after the digit is
		// inserted. For example, part 0 is the first 11 characters, a hyphen, then the digit
		// computed over those 11.
		for (int i = 0; i < cod.partes.length; i++) {
			StringBuilder sb = new StringBuilder(codigo.substring(begin, end));

			dv = String.valueOf(CopiadorArquivo.calcularDigitoVerificador(sb.toString()));
			cod.partes[i] = new String(sb.append('-').append(dv));

			begin = end;
			end += 11;
		}

		return cod;
	}

	public String getCodigo() {
		return this.codigo;
	}

	public String[] getPartes() {
		return this.partes;
	}
}
