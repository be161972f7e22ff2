/*
 * Computes the weighted average cost of a cash-currency stock through its operations. One observer
 * watches the collection and the initial stock and balance. On insertion it also watches the new
 * operation's date, type, quantity and value. Every notification calls recalcular, which replays
 * all operations in date order from the initial values and writes each one's running state, along
 * with the total gain. The recalculando flag blocks nested runs while those writes are made.
 */
package serpro.ppgd.irpf.gcap.especie;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Operacoes com uma moeda em especie, em ordem de data, a partir do estoque e saldo iniciais.
 * Entrada: estoque += quantidade, saldo += valor, custo medio = saldo / estoque. Saida: custo da
 * alienacao = quantidade x custo medio, ganho = valor - custo da alienacao.
 */
public class ColecaoOperacaoEspecie extends Colecao<OperacaoEspecie> {

	private Valor estoqueInicial = new Valor(this, "Estoque inicial");
	private Valor saldoInicial = new Valor(this, "Saldo inicial (R$)");
	private Valor custoMedioInicial = new Valor(this, "Custo médio inicial", 11, 6);
	private Valor totalGanhoCapital = new Valor(this, "Total do ganho de capital");

	/**
	 * This flag makes a call during a running recalcular return at once. It is reset in finally so
	 * that an exception does not leave recalculation blocked.
	 */
	private boolean recalculando;

	private final Observador observadorRecalculo = new Observador() {
		@Override
		public void notifica(Object origem, String evento, Object antigo, Object novo) {
			if ("ObjetoInserido".equals(evento) && novo instanceof OperacaoEspecie) {
				OperacaoEspecie op = (OperacaoEspecie) novo;
				op.getData().addObservador(this);
				op.getTipo().addObservador(this);
				op.getQuantidade().addObservador(this);
				op.getValor().addObservador(this);
			}
			recalcular();
		}
	};

	public ColecaoOperacaoEspecie() {
		super(OperacaoEspecie.class);
		addObservador(observadorRecalculo);
		estoqueInicial.addObservador(observadorRecalculo);
		saldoInicial.addObservador(observadorRecalculo);
	}

	public void recalcular() {
		if (recalculando)
			return;
		recalculando = true;
		try {
			BigDecimal estoque = estoqueInicial.getConteudo();
			BigDecimal saldo = saldoInicial.getConteudo();
			// A zero initial stock gives an average of zero instead of dividing by zero. For
			// example, a stock of 1000 with a balance of 5000 gives 5.000000.
			BigDecimal custoMedio = estoque.signum() == 0 ? BigDecimal.ZERO : saldo.divide(estoque, 6, RoundingMode.HALF_UP);
			custoMedioInicial.setConteudo(custoMedio);
			BigDecimal ganhoTotal = BigDecimal.ZERO;
			List<OperacaoEspecie> ordenadas = new ArrayList<OperacaoEspecie>(itens());
			// Operations without a date sort last, through the largest Date. List.sort is stable,
			// so equal dates keep the collection's order.
			ordenadas.sort(Comparator.comparing((OperacaoEspecie o) -> {
				Date d = o.getData().asDate();
				return d == null ? new Date(Long.MAX_VALUE) : d;
			}));
			for (OperacaoEspecie op : ordenadas) {
				BigDecimal qtd = op.getQuantidade().getConteudo();
				BigDecimal valor = op.getValor().getConteudo();
				// A sale uses the current average without changing it. For example, 200 units at
				// 5.000000 cost 1000.00, so a value of 1200 gives a gain of 200, a stock of 800
				// and a balance of 4000.
				if (op.isAlienacao()) {
					BigDecimal custo = qtd.multiply(custoMedio).setScale(2, RoundingMode.HALF_UP);
					BigDecimal ganho = valor.subtract(custo);
					estoque = estoque.subtract(qtd);
					saldo = saldo.subtract(custo);
					op.getCustoAlienacao().setConteudo(custo);
					op.getGanhoCapital().setConteudo(ganho);
					ganhoTotal = ganhoTotal.add(ganho);
				} else {
					estoque = estoque.add(qtd);
					saldo = saldo.add(valor);
					custoMedio = estoque.signum() == 0 ? BigDecimal.ZERO : saldo.divide(estoque, 6, RoundingMode.HALF_UP);
					op.getCustoAlienacao().clear();
					op.getGanhoCapital().clear();
				}
				// Every operation records the average, stock and balance as they stand after it.
				op.getCustoMedio().setConteudo(custoMedio);
				op.getEstoque().setConteudo(estoque);
				op.getSaldo().setConteudo(saldo);
			}
			// The total adds every sale's gain, including negative ones.
			totalGanhoCapital.setConteudo(ganhoTotal);
		} finally {
			recalculando = false;
		}
	}

	/**
	 * Quantidade alienada no ano (soma das saidas).
	 */
	public BigDecimal obterQuantidadeAlienada() {
		// Adds the quantities of all sale operations, in any order and regardless of date.
		BigDecimal total = BigDecimal.ZERO;
		for (OperacaoEspecie op : itens())
			if (op.isAlienacao())
				total = total.add(op.getQuantidade().getConteudo());
		return total;
	}

	public Valor getEstoqueInicial() {
		return estoqueInicial;
	}

	public Valor getSaldoInicial() {
		return saldoInicial;
	}

	public Valor getCustoMedioInicial() {
		return custoMedioInicial;
	}

	public Valor getTotalGanhoCapital() {
		return totalGanhoCapital;
	}
}
